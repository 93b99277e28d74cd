/*
 * Lists folders under external storage's Android/data whose name matches no installed package,
 * reports each as one section sized by its files, and deletes a section's folders on request;
 * deleteItem removes the paths that cleanPackages put in each section's single item.
 */
package apk.scan

import android.os.Environment
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.cleaner.task.CleanTask
import app.core.di.AppComponentHolder
import java.io.File
import java.util.function.Consumer

/** Uninstall residue: the app folders under Android/data whose app is no longer installed, one section each. */
class PackageCacheLoader : CleanTask() {
    override fun cleanPackages(consumer: Consumer<Section>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context
        // Package names go into a set, so each folder check is one lookup.
        val installed = context.packageManager.getInstalledPackages(0).map { it.packageName }.toSet()
        // listFiles gives null when Android/data is missing or unreadable, and then the method
        // returns false without calling the consumer.
        val leftovers = File(Environment.getExternalStorageDirectory(), "Android/data").listFiles()
            ?.filter { it.isDirectory && it.name !in installed } ?: return false
        leftovers.forEach { dir ->
            val size = dir.walk().filter { it.isFile }.sumOf { it.length() }
            consumer.accept(Section(type = 16, title = dir.name, sortKey = size,
                items = mutableListOf(DownloadInfo(title = dir.name, size = size, path = dir.path))))
        }
        // True only when at least one leftover folder was reported.
        return leftovers.isNotEmpty()
    }

    /**
     * all stops at the first failed delete, so later items are not tried; a section without items
     * counts as deleted.
     */
    override fun deleteItem(section: Section): Boolean =
        section.items?.all { File(it.path).deleteRecursively() } ?: true
}
