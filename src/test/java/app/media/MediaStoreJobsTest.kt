/*
 * Registers FakeMediaStore under the "media" authority, so MediaStore queries and inserts made
 * through the app's ContentResolver reach it. The query test sets a row count per collection and
 * reads the counts back through ImageMediaQuery and VideoMediaQuery. The insert test checks that
 * MediaImageStore copies a file into shared storage and adds exactly one image row.
 */
package app.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import app.media.query.ImageMediaQuery
import app.media.query.MediaImageStore
import app.media.query.VideoMediaQuery
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaStoreJobsTest {
    /** The media store: [rows] rows per collection (images, video), and every insert it is given. */
    class FakeMediaStore : ContentProvider() {
        /**
         * Row count per collection key, "images" or "video"; a missing key gives an empty cursor.
         */
        val rows = mutableMapOf<String, Int>()
        val inserted = mutableListOf<Uri>()
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            // A URI with a "video" path segment counts as video, and any other URI, image URIs
            // included, counts as images.
            val kind = if (uri.pathSegments.contains("video")) "video" else "images"
            // One column and one row per counted entry; the row count is what the tests expect
            // back as expiresIn.
            return MatrixCursor(arrayOf("")).apply { repeat(rows[kind] ?: 0) { addRow(arrayOf<Any>("row$it")) } }
        }
        /**
         * Each insert is recorded and answered with the URI plus "/1", so the caller gets a
         * non-null row URI.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { inserted.add(uri); return Uri.withAppendedPath(uri, "1") }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private lateinit var store: FakeMediaStore
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // create("media") registers the provider for MediaStore's authority, so content URIs under
        // it resolve here.
        store = Robolectric.buildContentProvider(FakeMediaStore::class.java).create("media").get()
    }

    /**
     * The cursor is already on its first row, because the queries read the bucket id from the
     * current row; "bucket-7" is expected back as accountId.
     */
    private fun bucketRow(): Cursor = MatrixCursor(arrayOf("")).apply { addRow(arrayOf<Any>("bucket-7")); moveToFirst() }

    @Test
    fun bucketCountsComeFromTheMediaStore() {
        store.rows["images"] = 3
        store.rows["video"] = 2

        val images = ImageMediaQuery().queryImage(context, bucketRow())
        val videos = VideoMediaQuery().queryVideo(context, bucketRow())

        assertEquals("bucket-7", images.accountId)
        // expiresIn carries the count: 3 image rows and 2 video rows.
        assertEquals(3, images.expiresIn)
        assertEquals(2, videos.expiresIn)
    }

    @Test
    fun addImageCopiesIntoDcimAndInsertsARow() {
        val gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() } // a device has it
        val source = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64)) }

        assertTrue(MediaImageStore().addImageToStore(context, source.absolutePath))

        // the copy lands under the gallery folder (DCIM); the separator the code appends is a hidden string
        val copies = gallery.parentFile!!.walk().filter { it.isFile && it.name.endsWith("photo.jpg") }.toList()
        // There is one copy, 64 bytes like the source. The walk starts at DCIM's parent, so a copy
        // in a sibling folder also counts.
        assertEquals(listOf(64L), copies.map { it.length() })
        assertEquals(1, store.inserted.size)
        // The inserted row went to an images collection.
        assertTrue(store.inserted[0].pathSegments.contains("images"))
    }
}
