/*
 * Finds and removes cache junk of installed user apps. cleanPackages collects non-system packages
 * other than this app and matches them against JunkRepository sections. It then passes the
 * resulting junk map to a scanner picked by SDK level, which reports Sections to the consumer, and
 * deleteItem deletes a Section's files.
 */
package apk.scan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Build.VERSION_CODES
import android.util.Log
import app.ad.functional.Section
import app.cleaner.task.CleanTask
import app.crypto.codec.StringDecryptorHelper
import app.core.di.AppComponentHolder
import app.junk.scan.JunkPackages
import app.cache.junk.JunkRepository
import app.storage.saf.DocumentTreeScanner
import app.storage.saf.PackageStorageScanner
import app.storage.saf.StorageScanner
import app.storage.util.FileUtils2
import java.util.function.Consumer

// 缓存清理
class CacheCleaner() : CleanTask() {
    /**
     * Assigned only in cleanPackages, so reading it before that call throws.
     */
    lateinit var scheduler: StorageScanner

    override fun deleteItem(section: Section): Boolean {
        // An exception on any path stops deletion and returns false, leaving earlier paths
        // deleted; a section with null items returns true.
        try {
            section.items?.forEach {
                FileUtils2.delete(it.path)
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun cleanPackages(consumer: Consumer<Section>): Boolean {
        var component = AppComponentHolder.baseAppComponent
        val context: Context = component.context
        val packs = mutableListOf<PackageInfo>()

        val pm = context.packageManager
        for (pi in pm.getInstalledPackages(0)) {

            // Skipping a null applicationInfo keeps the flag check below from failing.
            if (pi == null || pi.applicationInfo == null) continue

            // 排除掉自己
            if (pi.packageName == context.packageName) continue

            // 排除系统应用
            if ((pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue

            packs.add(pi)
        }

        val packages = packs.map { it.packageName }
        val sections = JunkRepository.instance.filter(packages)
        // With no matching sections, no scanner is created and nothing is scanned.
        if (sections.isNullOrEmpty()) {
            Log.e(StringDecryptorHelper.decode(byteArrayOf(), 56), StringDecryptorHelper.decode(byteArrayOf(), 218))
            return false
        }


        val junks = JunkPackages.buildJunkMap(packages, sections)

        // API 30 (R) and later use DocumentTreeScanner, older versions PackageStorageScanner.
        scheduler = if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
             DocumentTreeScanner()
        } else {
             PackageStorageScanner()
        }
        scheduler.scan(junks, resultCallback = consumer)
        return true
    }
}
