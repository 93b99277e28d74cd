/*
 * Groups item records into an insertion-ordered map keyed by each record's normalized title, then
 * adds an entry for every listed package name that no record already covers. Each list starts with
 * a synthesized header record built from its key, so a group is the header followed by that key's
 * kept records. Labels for package-only entries come from the platform PackageManager through the
 * shared app context.
 */
package app.junk.scan

import app.items.model.ItemRecord
import app.network.client.util.pickDisplayName
import app.storage.util.FileUtils2
import app.crypto.codec.XorBase64Decoder
import java.util.concurrent.atomic.AtomicBoolean
import app.core.di.AppComponentHolder
import strings.codec.StringDecoder
import android.content.pm.PackageManager

object JunkPackages {
    private val recordSet = AtomicBoolean(true)
    private val failed = AtomicBoolean(false)
    private val defaultPackage = StringDecoder.decode(byteArrayOf(), 101)

    /**
     * Keys from records come first in first-seen order, followed by any remaining package names in
     * list order.
     */
    fun buildJunkMap(packageNames: List<String>, records: List<ItemRecord>): MutableMap<String, MutableList<ItemRecord>> {
        val map = linkedMapOf<String, MutableList<ItemRecord>>()
        for (record in records) {
            val key: String = normalizedPackage(record)

            var entries: MutableList<ItemRecord>? = map.get(key)
            // Only the first record for a key creates the header, which takes that record's author
            // and the key's subdirectory path, so later records never change it.
            if (entries == null) {
                val pkgName = normalizedPackage(record)
                entries = mutableListOf(
                    ItemRecord(
                        0,
                        pkgName, record.author, 1, 0,
                        StringDecoder.decode(
                            byteArrayOf(),
                            188
                        ), FileUtils2.getSubDirPath(pkgName), "", 1
                    )
                )
                map.put(key, entries)
            }

            val recordKey = normalizedPackage(record)
            val subDirPath = FileUtils2.getSubDirPath(recordKey)
            val fileName = pickDisplayName(record)
            var skip = false
            // A record whose display name equals its key's subdirectory path, ignoring case, is
            // dropped, but its key's header still exists.
            if (fileName != null && fileName.equals(
                    subDirPath,
                    true
                )
            ) {
                skip = true
            }
            if (skip) {
                continue
            } else {
                entries.add(record)
                continue
            }
        }

        for (packageName in packageNames) {
            // A package already present from records keeps its record-based list and is never
            // looked up, so it gets no label.
            if (map.containsKey(packageName)) {
                continue
            }
            val token = AppComponentHolder.baseAppComponent
            val app = token.context
            var label: String
            // An uninstalled package throws NameNotFoundException; the entry is still added, with
            // an empty label.
            try {
                val pm = app.packageManager
                val appInfo = pm.getPackageInfo(packageName, 0)
                label = appInfo.applicationInfo.loadLabel(pm).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                label = ""
            }

            map[packageName] = mutableListOf(
                ItemRecord(
                    0,
                    packageName,
                    label,
                    1, 0,
                    XorBase64Decoder.decode(
                        byteArrayOf(),
                        3
                    ),
                    FileUtils2.getSubDirPath(packageName), "", 1
                )
            )
        }
        return map
    }

    /**
     * Null titles, empty titles and titles equal to one fixed decoded value all map to "", so such
     * records share a single group; a title like "com.x" is returned unchanged.
     */
    fun normalizedPackage(record: ItemRecord): String {
        val packageName: String? = record.title
        var result: String = ""
        if (packageName != null) {
            var itypes: String = packageName
            if (itypes.isEmpty() || itypes == XorBase64Decoder.decode(byteArrayOf(), 176)) {
                itypes = result
            }
            result = itypes
        }
        return result
    }
}
