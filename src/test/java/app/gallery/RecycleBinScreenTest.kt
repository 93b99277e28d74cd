package app.gallery

import android.content.ContentUris
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import app.ad.functional.DownloadInfo
import app.gallery.request.RequestQueue
import app.media.model2.Track
import app.media.query.MediaImageStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.dialog.CleanupConfirmDialog
import app.data.entity.CachedPage
import app.gallery.dialog.task.SelectionTracker
import app.gallery.ui.databinding.ActivityRecycledBinding
import app.recycled.RecycledActivity
import com.vellafen.gallery.datebase.GalleryDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecycleBinScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dao get() = GalleryDataBase.database.getDao()

    @Before
    fun emptyBin() {
        dao.getAll().forEach { dao.deleteById(it.id) }
        SelectionTracker.instance.selected.value = emptyList()
    }

    @Test
    fun deletingForGoodFromTheBinAsksThenRemovesFileAndRecord() {
        MediaRows.install()
        val kept = File(context.filesDir, "forever.jpg").apply { writeText("forever") }
        val page = CachedPage(71L, kept.path, kept.length(), "", System.currentTimeMillis())
        dao.insert(page)
        val activity = Robolectric.buildActivity(RecycledActivity::class.java).setup().get()
        SelectionTracker.instance.selected.value = listOf(page)
        shadowOf(Looper.getMainLooper()).idle()

        (activity.binding as ActivityRecycledBinding).rightButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CleanupConfirmDialog>().single()
        dialog.requireView().findViewById<View>(app.gallery.ui.R.id.delete_button).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (dao.getAll().isNotEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(dao.getAll().isEmpty())
        assertFalse(kept.exists())
    }

    @Test
    fun theBinListsItsItemsAndRestoresTheSelectedOne() {
        val media = MediaRows.install()
        // a photo goes to the bin the way the gallery deletes it
        val photo = File(context.filesDir, "bin.jpg").apply { writeText("bin") }
        val values = ContentValues().apply { put(MediaStore.Images.Media.DATA, photo.path) }
        val id = ContentUris.parseId(context.contentResolver.insert(MediaImageStore().getImageUri(), values)!!)
        val track = Track(trackId = id, title = "bin", artist = photo.path, url = "image/jpeg", durationMs = photo.length())
        RequestQueue().enqueueAll(context, listOf(DownloadInfo(path = photo.path, source = track)), { })
        val page = dao.getAll().single()
        assertTrue(media.rows.isEmpty())

        val activity = Robolectric.buildActivity(RecycledActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding as ActivityRecycledBinding
        assertEquals(2, binding.tabLayout.tabCount)
        val list = activity.findViewById<RecyclerView>(app.gallery.ui.R.id.recycler_view)
        // Room hands the list over from its background thread
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)

        // tick the item's box, then restore it
        list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(app.gallery.ui.R.id.container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(page), SelectionTracker.instance.selected.value)
        binding.leftButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dao.getAll().isEmpty())
        assertEquals(1, media.rows.size)
        assertTrue(SelectionTracker.instance.selected.value!!.isEmpty())
    }
}
