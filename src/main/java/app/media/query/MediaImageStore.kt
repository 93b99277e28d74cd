/*
 * Reads rows from the device image collection through the content resolver and turns them into
 * Track objects, and registers copied image files with that collection. getImageUri chooses the
 * collection URI by SDK level, and queryImages combines it with getProjection and a selection
 * bound to the caller's value. queryImages then passes each cursor row through parseImage and
 * keeps only the items that pass further flag and duration checks. addImageToStore copies a file
 * into the folder given by FileUtils.getDcimPath, inserts a row describing the copy and then asks
 * the media scanner to scan it. The class holds no mutable state, so its methods can be called in
 * any order.
 */
package app.media.query

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.crypto.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.io.FileCheck
import app.media.model2.Track
import app.storage.util.FileUtils
import java.io.File

class MediaImageStore {

    companion object {
        /**
         * Runs once, when the class is first initialized, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 101)
        }
    }

    fun getImageUri(): Uri {
        var uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // On SDK 29 and later the URI comes from getContentUri with a decoded volume name; on
        // lower levels the external content URI is returned unchanged.
        if (Build.VERSION.SDK_INT >= 29) {
            uri = MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 56))
        }
        return uri
    }

    // Builds an item from the current cursor row; rows with an empty or invalid path,
    // a negative size or a zero value in either of the two dimension columns are skipped.
    fun parseImage(context: Context, cursor: Cursor): Track? {
        // Size and path are read first, so a row that fails the path, size or file check returns
        // null before any other column is read.
        val size = cursor.getLong(cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 57)))
        val path = cursor.getString(cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 27)))
        if (!path.isNullOrEmpty() && size >= 0L && FileCheck.isValidFile(path)) {
            val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 17)))
            val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 61)))
            val secondText = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 44)))
            val thirdText = cursor.getString(cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 3)))
            val firstText = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 120)))
            val dateSeconds = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 74)))
            val width = cursor.getLong(cursor.getColumnIndex(XorBase64Decoder.decode(byteArrayOf(), 226)))
            val height = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 35)))
            if (width != 0L && height != 0L) {
                // The stored seconds become milliseconds, so 1,700 becomes 1,700,000; firstText
                // sits before size because that is the order the Track constructor takes.
                return Track(id, title, path, dateSeconds * 1000, firstText, size, secondText, thirdText)
            }
            return null
        }
        return null
    }

    fun queryImages(context: Context, selectionValue: String, page: Int, pageSize: Int): List<Track> {
        val list = ArrayList<Track>()
        val contentResolver = context.contentResolver
        val selection = XorBase64Decoder.decode(byteArrayOf(), 136)
        // The selection has a single placeholder, and selectionValue is bound as its only
        // argument.
        val selectionArgs = arrayOf(selectionValue)
        val sortOrder = StringDecoder.decode(byteArrayOf(), 178)
        val projection = getProjection()
        val uri = getImageUri()
        try {
            // A null cursor ends the query early with an empty list.
            val cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder) ?: return list
            cursor.use {
                it.moveToFirst()
                // The do-while parses the row at the first position before calling moveToNext, so
                // each row is visited exactly once.
                do {
                    val item = parseImage(context, it)
                    // An item is dropped only when both flags are set: isStreamUrl true with
                    // isDownloadUrl false still passes. Any item with durationMs of zero or less
                    // is also dropped.
                    if (item != null && (!item.isStreamUrl || !item.isDownloadUrl) && item.durationMs > 0L) {
                        list.add(item)
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Log.d(StringDecoder.decode(byteArrayOf(), 81),
                XorBase64Decoder.decode(byteArrayOf(), 33) + e.message)
        }
        return list
    }

    fun getProjection(): Array<String> {
        // The order of these twelve entries fixes the column order of the cursor that parseImage
        // reads by name.
        val arrayList = ArrayList<String>()
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 155))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 21))
        arrayList.add(StringDecoder.decode(byteArrayOf(), 107))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 253))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 51))
        arrayList.add(StringDecoder.decode(byteArrayOf(), 55))
        arrayList.add(StringDecoder.decode(byteArrayOf(), 0))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 117))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 162))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 75))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 98))
        arrayList.add(XorBase64Decoder.decode(byteArrayOf(), 73))
        return arrayList.toTypedArray()
    }

    fun addImageToStore(context: Context, path: String): Boolean {
        val contentResolver = context.contentResolver
        val sb = StringBuilder()
        // The destination is the DCIM path, then a decoded separator, then the source file's name,
        // so a same-named file maps to the same destination.
        sb.append(FileUtils.getDcimPath())
        sb.append(StringDecoder.decode(byteArrayOf(), 24))
        sb.append(FileUtils.getFileName(path))
        val file = File(sb.toString())
        val absolutePath = file.absolutePath
        FileUtils.copyFile(path, absolutePath)
        // A single timestamp fills all three time columns so they match exactly.
        val currentTimeMillis = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(XorBase64Decoder.decode(byteArrayOf(), 5), file.name)
        contentValues.put(XorBase64Decoder.decode(byteArrayOf(), 40), file.name)
        contentValues.put(XorBase64Decoder.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 244))
        contentValues.put(StringDecoder.decode(byteArrayOf(), 18), currentTimeMillis)
        contentValues.put(StringDecoder.decode(byteArrayOf(), 170), currentTimeMillis)
        contentValues.put(XorBase64Decoder.decode(byteArrayOf(), 132), currentTimeMillis)
        contentValues.put(XorBase64Decoder.decode(byteArrayOf(), 94), Integer.valueOf(0))
        contentValues.put(XorBase64Decoder.decode(byteArrayOf(), 184), file.absolutePath)
        // The length is taken after the copy, so it describes the file at the destination.
        contentValues.put(StringDecoder.decode(byteArrayOf(), 188), file.length())
        contentResolver.insert(getImageUri(), contentValues)
        // The MIME type array is empty, and the completion callback is the no-op listener below.
        MediaScannerConnection.scanFile(
            context, arrayOf(file.path), arrayOf(), ScanCompletedListener)
        // True is returned whenever the method finishes without throwing.
        return true
    }

    /**
     * A single stateless listener instance is reused across calls and ignores the scanned path and
     * URI.
     */
    object ScanCompletedListener: MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(str: String?, uri: Uri?) {

        }
    }
}
