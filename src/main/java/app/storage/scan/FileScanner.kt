/*
 * Gathers the files in one storage folder and reports them as a single Section to the cleaning
 * task's consumer. cleanPackages picks the source by API level. On API 30 and later, listTreeFiles
 * reads a tree URI from shared preferences, finds the matching child folder and hands it to
 * walkTree, which feeds a MediaItem for each file to a consumer. Earlier versions use
 * listLocalFiles, which lists a java.io.File directory directly. cleanPackages then turns each
 * MediaItem into a DownloadInfo and sums the file sizes.
 */
package app.storage.scan

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.ad.functional.DownloadInfo
import app.ad.functional.MediaItem
import app.ad.functional.Section
import app.ad.functional.TextPair
import app.cleaner.task.CleanTask
import app.storage.util.FileUtils2
import app.core.di.AppComponentHolder as BaseApp
import java.util.function.Consumer
import java.io.File
import java.util.ArrayList

class FileScanner : CleanTask() {

    fun listLocalFiles(): MutableList<MediaItem>? {
        val mediaItems: MutableList<MediaItem> = ArrayList()
        val builder = StringBuilder().append(FileUtils2.getExternalStoragePath())
        val path = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(byteArrayOf(), 102, builder)
        val dir = File(path)
        // A missing directory gives null, but an existing one that listFiles cannot read gives an
        // empty list; cleanPackages treats both as no items.
        if (!dir.exists()) return null
        val files = dir.listFiles() ?: return mediaItems
        for (file2 in files) {
            // The album is the part of the name after the last separator. When the separator is
            // absent, lastIndexOf returns -1, so the +1 makes the substring start at 0 and the
            // album is the whole name.
            mediaItems.add(
                MediaItem(
                    file2.lastModified(),
                    "$path/${file2.name}",
                    file2.length(),
                    album = file2.name.substring(
                        file2.name.lastIndexOf(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 98)) + 1
                    ),
                    artist = file2.name
                )
            )
        }
        return mediaItems
    }

    // Recursively walks the directories below the given tree; files of the matching directory go to the consumer.
    fun walkTree(
        uri: Uri,
        consumer: Consumer<MediaItem>,
    ) {
        // The non-null assertion throws if fromTreeUri returns null; cleanPackages catches that
        // and returns false.
        val doc = DocumentFile.fromTreeUri(
            BaseApp.baseAppComponent.application,
            uri
        )!!
        for (file in doc.listFiles()) {
            if (file.isDirectory) {
                // When a folder matches, only its direct files are reported and its subfolders are
                // not opened. Files lying beside non-matching folders are never reported.
                if ((DocumentsContract.getDocumentId(file.uri)
                    == oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 168) +
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(
                        byteArrayOf(),
                        12
                    ))
                ) {
                    val doc0 = DocumentFile.fromTreeUri(
                        BaseApp.baseAppComponent.application,
                        file.uri
                    )!!
                    for (file1 in doc0.listFiles()) {
                        if (file1.isFile) {
                            // id holds the last-modified time, duration holds the byte length and
                            // artwork holds the document URI. The assertion on name throws if the
                            // provider supplies no display name.
                            consumer.accept(
                                MediaItem(
                                    id = file1.lastModified(),
                                    title = "",
                                    duration = file1.length(),
                                    album = file1.name?.let { name ->
                                        name.substring(
                                            name.lastIndexOf(
                                                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(
                                                    byteArrayOf(),
                                                    101
                                                )
                                            ) + 1
                                        )
                                    } ?: "",
                                    artist = file1.name!!,
                                    artwork = file1.uri
                                )
                            )
                        }
                    }
                } else walkTree(file.uri, consumer)
            }
        }
    }

    /**
     * Builds the section header before scanning. The consumer receives the section only when the
     * whole scan succeeds.
     */
    override fun cleanPackages(consumer: Consumer<Section>): Boolean {
        val section = Section(
            type = 4,
            title = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 230),
            subtitle = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 0),
            icon = null,
            label = TextPair(
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 147),
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 215)
            )
        )

        try {
            val itemsAll: MutableList<MediaItem> = ArrayList()
            // On API 30 and later the document tree is used; below that the plain file path is
            // listed.
            if (Build.VERSION.SDK_INT >= 30) {
                itemsAll.addAll(listTreeFiles())
            } else {
                val local = listLocalFiles()
                if (local != null) itemsAll.addAll(local)
            }

            var total: Long = 0
            val downloads: MutableList<DownloadInfo> = ArrayList()
            for (item in itemsAll) {
                downloads.add(
                    DownloadInfo(
                        index = 0,
                        count = 100,
                        subtitle = item.album,
                        mimeType = item.artist,
                        size = item.id,
                        path = item.title,
                        timestamp = item.duration
                    )
                )
                // The total adds up each item's duration, which walkTree fills with the file
                // length. For example, files of 1000 and 2500 bytes give a sortKey of 3500.
                total += item.duration
            }

            section.sortKey = total
            section.items = downloads
        } catch (e: Exception) {
            // Any failure, including a failed non-null assertion during the walk, returns false
            // without calling the consumer.
            return false
        }
        consumer.accept(section)
        return true
    }

    // Scans the document tree whose URI is stored in the preferences.
    fun listTreeFiles(): MutableList<MediaItem> {
        val out: MutableList<MediaItem> = ArrayList()
        val prefs = BaseApp.baseAppComponent.application.getSharedPreferences(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                byteArrayOf(),
                196
            ), Context.MODE_PRIVATE
        )
        // The root is the tree URI saved under a preference key, so the walk depends on that value
        // having been stored earlier.
        val root = Uri.parse(prefs.getString(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 121), ""))
        val base: Uri? = DocumentFile.fromTreeUri(BaseApp.baseAppComponent.application, root)!!.uri
        if (base != null) {
            val doc0 = DocumentFile.fromTreeUri(
                BaseApp.baseAppComponent.application,
                base
            )!!
            for (file in doc0.listFiles()) {
                // Only top-level children of the root whose document ID matches are walked; every
                // other child is ignored here.
                if (file.isDirectory && DocumentsContract.getDocumentId(file.uri)
                    == oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 168) +
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                        byteArrayOf(),
                        162
                    )
                ) {
                    walkTree(file.uri) { item ->
                        out.add(item)
                    }
                }
            }
        }
        return out
    }

    /**
     * Returns true without acting on the section.
     */
    override fun deleteItem(section: Section): Boolean {
        return true
    }
}
