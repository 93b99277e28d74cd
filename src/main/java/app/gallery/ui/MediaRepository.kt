/*
 * Queries the device's media store through the content resolver and turns cursor rows into Track
 * lists. One loader reads the image store's collection and the other reads the video indexer's
 * content URI. A single instance is built on first access through the companion. Both loaders
 * filter by an item value unless it is the text of Int.MIN_VALUE. Each logs any exception instead
 * of throwing and returns what it had collected, so a failure gives a partial or empty list.
 */
package app.gallery.ui

import android.content.Context
import android.database.Cursor
import android.util.Log
import app.media.model2.Track
import app.media.query.ImageMediaQuery
import app.media.query.MediaImageStore
import app.media.query.VideoMediaIndexer
import app.media.query.VideoMediaQuery

class MediaRepository {

    private val mediaQuery = MediaImageStore()
    private val cursorMapper = VideoMediaIndexer()
    private val uriBuilder = ImageMediaQuery()
    private val sortBuilder = VideoMediaQuery()

    companion object {
        // The repository is created on the first read of instance, not when the class loads.
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) { MediaRepository() }
        val instance: MediaRepository get() = lazyInstance.value

        init {
            // Se decodifica al cargar la clase; el resultado no se usa.
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 143)
        }
    }

    /**
     * Carga los elementos de [MediaImageStore], filtrados por [item] salvo que sea `Int.MIN_VALUE`.
     */
    fun loadItems(
        context: Context,
        item: String,
        page: Int,
        size: Int
    ): MutableList<Track?> {
        val result: MutableList<Track?> = mutableListOf()
        val collection = mediaQuery.getImageUri()
        val projection = mediaQuery.getProjection()
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // Int.MIN_VALUE.toString() is "-2147483648". Passing exactly that string leaves selection
        // and selectionArgs null, so every row of the collection is queried.
        if (item != Int.MIN_VALUE.toString()) {
            selection = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 243)
            selectionArgs = arrayOf<String>(item)
        }
        val sortOrder = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 202)
        try {
            val resolver = context.applicationContext.contentResolver
            val cursor: Cursor? = resolver.query(collection, projection, selection, selectionArgs, sortOrder)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val track = mediaQuery.parseImage(context, cursor)
                    // A row is kept only if parsing gave a Track, at least one of its two URL
                    // flags is false, and its duration is above zero. A 0 ms track is always
                    // dropped.
                    if (track != null && (!track.isStreamUrl || !track.isDownloadUrl) && track.durationMs > 0L) {
                        result.add(track)
                    }
                }
                // Closing happens only after the loop ends normally.
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 158), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 68) + e.message)
        }
        return result
    }

    /**
     * Carga los elementos de [VideoMediaIndexer], filtrados por [item] salvo que sea `Int.MIN_VALUE`.
     */
    fun loadFirstItems(
        context: Context, item: String, page: Int, size: Int): Any {
        val resolver = context.applicationContext.contentResolver
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (item != Int.MIN_VALUE.toString()) {
            selection = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 246)
            selectionArgs = arrayOf<String>(item)
        }
        val tracks: MutableList<Track?> = mutableListOf()
        val projection = arrayOf<String?>(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 66),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 33),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 212),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 237),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 79),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 122),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 175),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 131),
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 51)
        )
        val sortOrder = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 210)
        val collection = cursorMapper.videoContentUri
        try {
            // A null cursor returns the still-empty list at once.
            val cursor = resolver.query(collection, projection, selection, selectionArgs, sortOrder) ?: return tracks
            // use closes the cursor when the block ends, including when fromCursor throws.
            cursor.use { cursor ->
                cursor.moveToFirst()
                do {
                    val trackFirst = cursorMapper.fromCursor(context, cursor)
                    // This filter is the reverse of the one in loadItems. A row is kept when
                    // either URL flag is true and its duration is positive.
                    if ((trackFirst.isStreamUrl || trackFirst.isDownloadUrl) && trackFirst.durationMs > 0L) {
                        tracks.add(trackFirst)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 116), o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 55) + e.message)
        }
        // The return type is Any, but the value is always this MutableList of tracks.
        return tracks
    }

}
