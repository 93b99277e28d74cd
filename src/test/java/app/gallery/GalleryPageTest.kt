package app.gallery

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.RemoveStatusHandler
import app.media.model2.Track
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import app.ui.text.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo swipe deck page: it reads the albums at its start and its album button lists them in the album dialog. */
@RunWith(RobolectricTestRunner::class)
class GalleryPageTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theAlbumButtonListsTheMediaStoresAlbums() {
        val media = MediaRows.install()
        // the column names are hidden text here, so each row's one value is its bucket
        listOf("Camera", "Screenshots").forEach { bucket ->
            media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("", bucket) })
        }
        val page = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        idleUntil { page.viewModel.mediaItems.value != null }

        page.getBinding().albumButton.performClick()
        idleUntil { page.dialog!!.isAdded }

        val list = page.dialog!!.requireView().findViewById<RecyclerView>(R.id.album_list)
        assertTrue(page.dialog!!.isAdded)
        assertEquals(2, list.adapter!!.itemCount)
        // the photos' own columns are hidden too, so the deck reads none and stays on its first page
        assertEquals(0, page.getBinding().pageIndex)
    }

    @Test
    fun aThumbnailTapShowsItsPhotoInTheDeck() {
        MediaRows.install()
        val page = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        idleUntil { page.viewModel.buckets.value != null }
        // photos without a file: the rows' picture loads fail at once
        page.items = mutableListOf(Track(trackId = 1, artist = null), Track(trackId = 2, artist = null))
        page.refreshPager()
        val thumbs = page.getBinding().thumbList
        thumbs.measure(0, 0)
        thumbs.layout(0, 0, 800, 200)

        thumbs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(1, page.getBinding().pageIndex)
    }

    @Test
    fun aRemovedPhotoLeavesTheDeckAndTheSelection() {
        MediaRows.install()
        val page = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        idleUntil { page.viewModel.buckets.value != null }
        val kept = Track(trackId = 1, artist = null)
        val removed = Track(trackId = 2, artist = null)
        page.items = mutableListOf(kept, removed)
        page.refreshPager()
        page.selectedItems.add(removed)

        RemoveStatusHandler(page, removed).invoke(RemoveStatus.REMOVED)
        idleUntil { removed !in page.items }

        assertEquals(listOf(kept), page.items)
        assertTrue(page.selectedItems.isEmpty())
    }
}
