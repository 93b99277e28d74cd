/*
 * Builds Track objects from a media cursor and publishes a local video into shared storage.
 * fromCursor looks up each column by a name decoded at runtime and reads the row the cursor
 * currently points at, so the caller must position the cursor first. insertVideo copies the file
 * under the DCIM path, inserts a MediaStore row into the collection given by videoContentUri, then
 * starts a media scan of the copied path.
 */
package app.media.query

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.crypto.codec.XorBase64Decoder
import app.media.model2.Track
import app.storage.util.FileUtils
import common.StringDecoder.StringDecoder
import java.io.File

open class VideoMediaIndexer {
    open fun fromCursor(context: Context, cursor: Cursor): Track {
        val idColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 88))
        val trackId: Long = cursor.getLong(idColumn)

        val titleColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 144))
        val trackTitle: String? = cursor.getString(titleColumn)
        val artistColumn: Int = cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 195))
        val artistName: String? = cursor.getString(artistColumn)
        val albumColumn: Int = cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 25))
        val albumName: String? = cursor.getString(albumColumn)
        val lyricsColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 75))
        val lyrics: String? = cursor.getString(lyricsColumn)
        val artworkColumn: Int = cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 237))
        val artworkUrl: String? = cursor.getString(artworkColumn)
        val durationColumn: Int = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 50))
        val durationMs: Long = cursor.getLong(durationColumn)
        val sizeColumn: Int = cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 249))
        val sizeBytes: Long = cursor.getLong(sizeColumn)
        // The arguments follow the Track constructor's order rather than the read order: duration
        // and artwork come before size, and album and lyrics come last.
        return Track(trackId, trackTitle, artistName, durationMs, artworkUrl, sizeBytes, albumName, lyrics)
    }

    /**
     * On Q and later the collection URI is built from a volume name decoded at runtime, while
     * older releases use the fixed external content URI. The getter recomputes the value on every
     * access.
     */
    val videoContentUri: Uri
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 158))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

    // Copies the file into the public folder, registers it with MediaStore and asks the scanner to index it.
    open fun insertVideo(context: Context, fileName: String): Boolean {
        val resolver: ContentResolver = context.contentResolver
        // The destination is the DCIM path, then a decoded segment, then the source's bare file
        // name. The copy must finish before length() below is read, so that the stored size
        // describes the copy.
        val videoFile = File(FileUtils.getDcimPath() + XorBase64Decoder.decode(byteArrayOf(), 61) + FileUtils.getFileName(fileName))
        val absolutePath: String = videoFile.absolutePath
        FileUtils.copyFile(fileName, absolutePath)
        // One millisecond timestamp is reused for all three time fields so that they agree.
        val now: Long = System.currentTimeMillis()
        val values = ContentValues()
        // Both name entries hold the copied file's name, and the path and size entries also
        // describe the copy, not the source.
        values.put(XorBase64Decoder.decode(byteArrayOf(), 49), videoFile.name)
        values.put(StringDecoder.decode(byteArrayOf(), 35), videoFile.name)
        values.put(XorBase64Decoder.decode(byteArrayOf(), 27), StringDecoder.decode(byteArrayOf(), 56))
        values.put(StringDecoder.decode(byteArrayOf(), 193), now)
        values.put(StringDecoder.decode(byteArrayOf(), 164), now)
        values.put(StringDecoder.decode(byteArrayOf(), 189), now)
        values.put(StringDecoder.decode(byteArrayOf(), 34), videoFile.absolutePath)
        values.put(XorBase64Decoder.decode(byteArrayOf(), 15), videoFile.length())
        // insert may return null. The result is only logged, and the method returns true either
        // way.
        val uri: Uri? = resolver.insert(videoContentUri, values)
        Log.d(StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 16) + uri)
        val filePath = arrayOf(videoFile.path)
        // The scan runs asynchronously with an empty MIME type array and a callback that does
        // nothing, so the method returns without waiting for indexing.
        MediaScannerConnection.scanFile(context, filePath, arrayOf<String>()) { path, uri -> }
        return true
    }

    companion object {
        // Runs the string decoder once when this class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 64)
        }
    }
}
