/*
 * Looks up package names tied to one APK path, then hands a junk map built from that path and
 * those names to a storage scanner chosen by API level, which reports results through the caller's
 * consumer. When no package names come back, the consumer still receives one Section with an empty
 * title and no items before false is returned. Deletion removes each file path listed in a
 * Section's items.
 */
package apk.scan

import android.os.Build
import android.util.Log
import app.ad.functional.Section
import app.cache.junk.JunkRepository
import app.cleaner.task.CleanTask
import java.util.function.Consumer
import app.crypto.codec.XorBase64Decoder
import app.junk.scan.JunkPackages
import app.storage.saf.DocumentTreeScanner
import app.storage.saf.PackageStorageScanner
import app.storage.saf.StorageScanner
import app.storage.util.FileUtils2
import strings.codec.StringDecoder

class ApkInstaller(apkPath: String, name: String) : CleanTask() {
    companion object {
        init {
            // 类加载时执行一次解码
            StringDecoder.decode(byteArrayOf(), 76)
        }
    }

    /**
     * 删除列表项中的文件
     */
    override fun deleteItem(section: Section): Boolean {
        // Returns true even when items is null. The first exception from a delete stops the loop
        // and yields false, and files deleted before it stay deleted.
        return try {
            section.items?.forEach { FileUtils2.delete(it.path) }
            true
        } catch (e: Exception) {
            false
        }
    }

    var apkPath = apkPath
    var installer: StorageScanner? = null

    override fun cleanPackages(consumer: Consumer<Section>): Boolean {
        // An empty path returns false before any lookup or callback happens.
        if (apkPath.isEmpty()) return false
        val oFilePaths = listOf(apkPath)
        val packageNames = JunkRepository.instance.filter(oFilePaths)
        Log.i(XorBase64Decoder.decode(byteArrayOf(), 214) + apkPath, XorBase64Decoder.decode(byteArrayOf(), 170) + packageNames?.size)
        // A null result and an empty result both take this branch, so the consumer gets one
        // placeholder Section in either case.
        if (packageNames == null || packageNames.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 187) + apkPath, XorBase64Decoder.decode(byteArrayOf(), 172))
            consumer.accept(Section(title = "", subtitle = "", icon = null, sortKey = 0L, items = null))
            return false
        }

        // Android 11 及以上使用 DocumentTreeScanner
        val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentTreeScanner()
        } else {
            PackageStorageScanner()
        }
        // Kept in installer so the chosen scanner stays reachable after this call returns.
        installer = scanner

        val junk = JunkPackages.buildJunkMap(oFilePaths, packageNames)
        scanner.scan(junk, resultCallback = consumer)
        return true
    }
}
