/*
 * Walks each package's junk records and resolves every record path against the external storage
 * root. It measures folders through FileUtils2 and files by length, dropping records with no path
 * or a size of zero or less. For each package it reports one Section, even when no entry survives.
 * The Section's title is the first non-empty author, its sort key is the total bytes, and it
 * carries the app icon when the package is installed. A scan can be skipped once through skipNext
 * or stopped between packages by clearing running.
 */
package app.storage.saf

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Environment
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.core.di.AppComponentHolder
import app.items.model.ItemRecord
import app.network.client.util.pickDisplayName
import app.storage.util.FileUtils2
import java.io.File
import java.util.function.Consumer

/** Scanner for Android 10 and lower: reads the record paths below external storage directly. */
class PackageStorageScanner : AbstractStorageScanner() {
    override fun scan(
        itemEntityHashMap: Map<String, List<ItemRecord>>,
        priority: Int,
        resultCallback: Consumer<Section>,
    ) {
        // A set flag cancels exactly this one scan and is reset, so the call after it runs.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        running.set(true)
        val context = AppComponentHolder.baseAppComponent.context
        val root = Environment.getExternalStorageDirectory()
        for ((packageName, records) in itemEntityHashMap) {
            if (!running.get()) {
                return
            }
            val entries = mutableListOf<DownloadInfo>()
            var totalSize = 0L
            var userName = ""
            for (record in records) {
                if (userName.isEmpty()) {
                    userName = record.author ?: ""
                }
                val path = pickDisplayName(record)
                if (path.isNullOrEmpty()) {
                    continue
                }
                val file = File(root, path)
                val length = if (file.isDirectory) FileUtils2.getDirSize(file) else file.length()
                if (length <= 0) {
                    continue
                }
                entries.add(createFileEntry(packageName, record, file.absolutePath, length, priority, null))
                totalSize += length
            }
            // An uninstalled package throws NameNotFoundException; its Section is still reported,
            // with a null icon.
            var icon: Drawable? = null
            try {
                icon = context.packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            resultCallback.accept(
                Section(title = userName, subtitle = packageName, icon = icon, sortKey = totalSize, items = entries, priority = priority)
            )
        }
    }
}
