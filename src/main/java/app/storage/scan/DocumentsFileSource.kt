/*
 * Collects file entries from one app-specific location and hands them to a consumer as a single
 * Section for a clean task. cleanPackages picks the source by SDK level: on API 30 and up it walks
 * a document tree whose root URI is saved in shared preferences, and below that it lists a
 * filesystem directory built from FileUtils2.getAppDirPath(). Each found file becomes a MediaItem,
 * which cleanPackages converts into a DownloadInfo for the Section's items. The Section is
 * delivered only if scanning finishes without an exception.
 */
package app.storage.scan

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import androidx.strings.StringDecoder
import app.ad.functional.DownloadInfo
import app.ad.functional.MediaItem
import app.ad.functional.Section
import app.ad.functional.TextPair
import app.cleaner.task.CleanTask
import app.core.di.AppComponentHolder
import app.crypto.builders.ArgMap
import app.crypto.codec.XorBase64Decoder
import app.storage.util.FileUtils2
import java.util.function.Consumer
import java.io.File

/**
 * DocumentsFileSource — document tree scanner.
 *
 * scanAppDirectory      — direct filesystem scan (below API 30)
 * scanDocumentsProvider — document tree traversal (API 30 and up)
 * scanDocumentTree      — recursive document tree walker (helper)
 */
class DocumentsFileSource : CleanTask() {

    /**
     * Returns null when the directory does not exist, and an empty list when listFiles yields null
     * or no entries; each file's timestamp, full path, length, name suffix and full name fill a
     * MediaItem with no URI.
     */
    fun scanAppDirectory(): List<MediaItem>? {
        val results: MutableList<MediaItem> = ArrayList()

        // The directory path is the app directory path with a decoded segment appended through
        // ArgMap.
        val pathBuilder = ArgMap.builderOf(FileUtils2.getAppDirPath())
        val appDataDir: String = ArgMap.appendDecoded(byteArrayOf(), 87, pathBuilder)
        val downloadsDir = File(appDataDir)

        if(downloadsDir.exists()) {
            val contents = downloadsDir.listFiles()
            if(contents != null) {
                for(f in contents) {
                    val file = f

                    val albumName = f.getName()

                    val desc = f.getName()
                    // Keeps the text after the first separator; if the separator is absent,
                    // indexOf gives -1, so the start is 0 and the whole name is kept, while a
                    // separator at index 3 makes the suffix start at 4.
                    val artistName = albumName.substring(
                        albumName.indexOf(StringDecoder.decode(byteArrayOf(), 32)) + 1)
                    val mediaId = f.lastModified()
                    val fileSize = file.length()
                    // The full path is the directory, a '/' and the file name.
                    val audioUri = ArgMap.appendSeparator(appDataDir, '/').append(
                        f.getName()).toString()

                    val m = MediaItem(mediaId, audioUri, fileSize, artistName, desc, null)
                    results.add(m)

                }
            }
        } else return null

        return results
    }

    /**
     * Recursively walks [parentUri]; every file inside a matching folder is passed to [agg].
     * The folder's name decides where each file name is cut.
     */
    fun scanDocumentTree(parentUri: Uri, agg: Consumer<MediaItem>) {
        // The !! means a null tree lookup throws; when reached through cleanPackages that
        // exception makes it return false.
        val childDocs = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application,
            parentUri)!!.listFiles()
        for(doc in childDocs) {
            if(doc.isDirectory) {
                val uriEntry = doc.uri
                val entryId = DocumentsContract.getDocumentId(uriEntry)
                // Only folders whose document ID equals the two decoded parts joined are read for
                // files, and only their direct children; every other folder is searched
                // recursively instead.
                if(entryId == StringDecoder.decode(byteArrayOf(), 19) + XorBase64Decoder.decode(byteArrayOf(), 6)) {
                    val audioEntries = DocumentFile.fromTreeUri(
                        AppComponentHolder.baseAppComponent.application,
                        doc.uri)!!.listFiles()
                    for(audioEntry in audioEntries) {
                        if(audioEntry.isFile) {
                            val path = audioEntry.name
                            val albumName = if(path != null) {
                                // If the separator is missing from the folder name, idx is 0 and
                                // the full file name is kept; an idx past the file name's length
                                // throws.
                                val idx = doc.name!!.indexOf(StringDecoder.decode(byteArrayOf(), 215)) + 1
                                path.substring(idx)
                            } else ""
                            val mime = audioEntry.lastModified()
                            val size = audioEntry.length()
                            val display = audioEntry.name!!
                            val audioUri = audioEntry.uri
                            // The path string is left empty because the entry is reached through
                            // its content URI.
                            val media = MediaItem(mime, "", size, albumName, display, audioUri)
                            agg.accept(media)
                        }
                    }
                } else {
                    val subUri = doc.uri
                    scanDocumentTree(subUri, agg)
                }
            }
        }
    }

    /**
     * Builds one Section, fills it from the scan and passes it to agg, returning true; on any
     * failure it returns false without calling agg.
     */
    override fun cleanPackages(agg: Consumer<Section>): Boolean {
        val topic = Section(
            4,
            StringDecoder.decode(byteArrayOf(), 144),
            StringDecoder.decode(byteArrayOf(), 0),
            null,
            0,
            TextPair(StringDecoder.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 21)),
            null,
            0)

        try {
            val mediaItems: MutableList<MediaItem> = ArrayList()

            if(Build.VERSION.SDK_INT >= 30) {
                mediaItems.addAll(scanDocumentsProvider())
            } else {
                val directScan = scanAppDirectory()
                if(directScan != null) mediaItems.addAll(directScan)
            }

            val albums: MutableList<DownloadInfo> = ArrayList()
            var totalDuration: Long = 0
            for(m in mediaItems) {
                // Each MediaItem is copied into a DownloadInfo with fixed leading values "", 0 and
                // 100.
                val album = DownloadInfo("", 0, 100,
                    m.album, m.artist, m.id, m.duration,
                    m.title, null, 0, m.artwork)
                albums.add(album)
                totalDuration += m.duration
            }
            // The sum of every item's duration becomes the Section's sortKey, so two items with
            // durations 10 and 15 give 25.
            topic.sortKey = totalDuration
            topic.items = albums
        } catch(e: Exception) {
            // Any exception thrown while scanning discards the partly filled Section.
            return false
        }
        agg.accept(topic)
        return true
    }

    /**
     * Nothing to delete here; always reports success.
     */
    override fun deleteItem(section: Section): Boolean {
        return true
    }

    /**
     * Reads the saved tree URI from shared preferences and walks each
     * matching top-level folder with [scanDocumentTree].
     */
    fun scanDocumentsProvider(): List<MediaItem> {
        val mediaItems: MutableList<MediaItem> = ArrayList()
        val agg = Consumer { item: MediaItem -> mediaItems.add(item) }

        val uriPrefs = AppComponentHolder.baseAppComponent.application.getSharedPreferences(
            StringDecoder.decode(byteArrayOf(), 196), 0)
        // A missing preference falls back to an empty string before parsing.
        val rootUriStr = uriPrefs.getString(StringDecoder.decode(byteArrayOf(), 121), "")
        val rootUri = Uri.parse(rootUriStr)

        val rootDoc = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application, rootUri)!!
        val rootDocUri = rootDoc.uri
        if(rootDocUri != null) {
            val topLevelDocs = DocumentFile.fromTreeUri(
                AppComponentHolder.baseAppComponent.application,
                rootDocUri)!!.listFiles()
            for(doc in topLevelDocs) {
                // Top-level folders are matched on a different second decoded part than the inner
                // test in scanDocumentTree, and only matching folders are passed on to it.
                if(doc.isDirectory &&
                    DocumentsContract.getDocumentId(doc.uri) == StringDecoder.decode(byteArrayOf(), 19) + StringDecoder.decode(byteArrayOf(), 73)) {
                    val docUri = doc.uri
                    scanDocumentTree(docUri, agg)
                }
            }
        }
        return mediaItems
    }
}
