/*
 * Lists the installed non-system apps other than this one, looks up junk records for their package
 * names, turns those records into scan targets and starts a storage scan that hands each found
 * Section to the caller's callback. Deletion is separate: deleteItem removes the path of each item
 * in a Section. cleanPackages assigns scanner, so reading scanner before that step throws.
 */
package apk.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import app.ad.functional.Section
import app.cleaner.task.CleanTask
import app.core.di.AppComponentHolder
import app.storage.saf.DocumentTreeScanner
import app.storage.saf.PackageStorageScanner
import app.storage.saf.StorageScanner
import app.storage.util.FileUtils2
import app.cache.junk.JunkRepository
import app.junk.scan.JunkPackages
import java.util.function.Consumer

class BasePopup : CleanTask() {

    lateinit var scanner: StorageScanner


    /**
     * Returns false as soon as any delete throws, and items deleted before that stay deleted. A
     * Section whose items list is null counts as success.
     */
    override fun deleteItem(section: Section): Boolean {
        return try {
            section.items?.forEach { item -> FileUtils2.delete(item.path) }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun cleanPackages(callback: Consumer<Section>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context

        // 1. Get installed user packages
        val installedPackages = context.packageManager
            .getInstalledPackages(0)
            .filter {
                // Keeps only packages that have applicationInfo, are not this app and lack
                // FLAG_SYSTEM. For example, flags 0x1 masked with FLAG_SYSTEM gives 1, so that
                // package is dropped.
                it != null &&
                        it.applicationInfo != null &&
                        it.packageName != context.packageName &&
                        ((it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM) == 0
            }
        android.util.Log.i(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 254),oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 57) + installedPackages.size)
        val packageNames = installedPackages.map { it.packageName }

        // 2. Fetch junk components for the installed packages
        val normalizer = JunkRepository.instance.normalizer
        val junkComponents = normalizer.dao.value.getItemsById(packageNames)
        normalizer.normalize(junkComponents)
        android.util.Log.i(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 211),StringBuilder().append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 180)).append(junkComponents?.size).toString())
        // With no matching records it returns false before any target is built, and scanner stays
        // unassigned.
        if (junkComponents.isNullOrEmpty()) {
            android.util.Log.e(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 146),oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 190))
            return false
        }

        // 3. Build targets
        val targets = JunkPackages.buildJunkMap(
            packageNames = packageNames,
            records = junkComponents
        )

        // 4. Start the scan
        scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (API 30) and later scan through document trees. Older releases use the
            // package storage scanner.
            DocumentTreeScanner()
        } else {
            PackageStorageScanner()
        }

        // A true result means the scan was started, not that any junk was found.
        scanner.scan(targets, resultCallback = callback)
        return true
    }
}
