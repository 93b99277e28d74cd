/*
 * Fills the in-memory media provider with three image rows in two buckets, asks GalleryViewModel
 * for the buckets and polls until mediaItems is set. The albums come back in first-seen order, one
 * per bucket, with token as the name and expiresIn as the row count.
 */
package app.gallery

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import app.gallery.repository.GalleryRepository
import app.gallery.repository.GalleryViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryAlbumsTest {
    @Test
    fun theAlbumsAreTheMediaStoresBucketsWithTheirCounts() {
        val context = RuntimeEnvironment.getApplication()
        val media = MediaRows.install()
        // the column names are hidden text here, so each row's one value is its bucket
        listOf("Camera", "Camera", "Screenshots").forEach { bucket ->
            media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("", bucket) })
        }
        // The factory builds the view model directly, outside any ViewModelStore, on a fresh
        // repository.
        val model = GalleryViewModel.Factory(GalleryRepository()).create(GalleryViewModel::class.java)

        model.getBuckets(context)
        // The result is not there when getBuckets returns, so the loop sleeps and drains the main
        // looper for up to ten seconds until the value arrives.
        val end = System.currentTimeMillis() + 10_000
        while (model.mediaItems.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("Camera", "Screenshots"), model.mediaItems.value!!.map { it.token })
        // Camera has two rows and Screenshots has one.
        assertEquals(listOf(2, 1), model.mediaItems.value!!.map { it.expiresIn })
    }
}
