/*
 * Drives ImageCleanFragment and the CleanPageController list it hosts, both fed by one
 * activity-scoped TrackerViewModel seeded with a single real photo. Setup installs MediaRows,
 * writes a file and inserts a MediaStore row for it, wraps the row as a Track inside a
 * DownloadInfo, seeds the model and then adds the page. Tests select through the list's select-all
 * button, press the page's clean or delete button, and then run the main looper and background
 * work until the media rows or the loading dialog change. SelectionManager is a shared singleton,
 * so setup clears it before each page opens.
 */
package app.clean

import android.content.ContentValues
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.clean.fragment.ImageCleanFragment
import app.clean.tx.selection.SelectionManager
import app.gallery.MediaRows
import app.media.model2.Track
import app.media.query.MediaImageStore
import app.tracking.viewmodel.TrackerViewModel
import com.app.clean.fragment.CleanPageController
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ImageCleanPageTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var media: MediaRows
    private lateinit var photo: DownloadInfo
    private lateinit var page: ImageCleanFragment

    @Before
    fun openPage() {
        shadowOf(context).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        media = MediaRows.install()
        val file = File(context.filesDir, "beach.jpg").apply { writeText("jpeg") }
        // The !! fails setup if the insert returns no uri; the uri's last path segment is the new
        // row's id, which becomes the trackId below.
        val row = context.contentResolver.insert(MediaImageStore().getImageUri(), ContentValues().apply { put(MediaStore.Images.Media.DATA, file.path) })!!
        // Here the Track's fields carry photo data: the row id as trackId, the file path in
        // artist, the MIME type in url and the byte length in durationMs.
        val track = Track(trackId = row.lastPathSegment!!.toLong(), title = "beach", artist = file.path, url = "image/jpeg", durationMs = file.length())
        photo = DownloadInfo(title = "beach", path = file.path, size = file.length(), timestamp = System.currentTimeMillis(), source = track)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The model is scoped to the activity and seeded before the page is added, so the page
        // finds its items on its first load.
        val model = ViewModelProvider(activity, TrackerViewModel.TrackerViewModelFactory())[TrackerViewModel::class.java]
        model.mediaItems.value = listOf(photo)
        model.mode = 2
        // Section items must be a mutable list, because the empty-state test removes the photo
        // from them in place.
        model.section = Section(title = "photos", sortKey = photo.timestamp, items = mutableListOf(photo))
        // the media page's argument keys are hidden strings (all empty), so its three arguments share one key: the ids are kept
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, state: Bundle?) {
                if (f is CleanPageController) f.arguments = Bundle().apply { putIntegerArrayList("", arrayListOf(1)) }
            }
        }, true)
        // Clearing the shared selection keeps items selected in an earlier test out of this page.
        SelectionManager.instance.clearSelection()
        page = ImageCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() throws when there is no CleanPageController or more than one, which fails the test
     * early.
     */
    private fun list() = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<CleanPageController>().single()

    /** Steps run on the main looper and on Dispatchers.IO: run both until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Each pass moves the main looper's clock 100 ms ahead, which runs delayed posts, then
        // sleeps 20 ms so IO threads progress. After 10 seconds it returns anyway, and the
        // caller's assert decides the outcome.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun buttonsFollowTheSelection() {
        // Before any selection only the seeded photo is listed, and the page's delete button
        // cannot be clicked.
        assertEquals(listOf(photo), list().displayItems.filterIsInstance<DownloadInfo>())
        assertFalse(page.mBinding.deleteButton.isClickable)
        list().mBinding.selectAllButton.performClick()
        // One selected photo is shown as the count 1 followed by the unit character.
        assertEquals("1张", list().mBinding.countText.text.toString())
        assertTrue(list().selectMode)
        assertTrue(page.mBinding.deleteButton.isClickable)
        assertTrue(page.mBinding.cleanButton.isClickable)
    }

    @Test
    fun cleanSavesTheSelectedPhotosToTheGalleryUnderALoadingDialog() {
        list().mBinding.selectAllButton.performClick()
        page.mBinding.cleanButton.performClick()
        // The loading dialog is already showing straight after the click, before any background
        // step has run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The rows go from the one inserted in setup to two once the selected photo is saved to
        // the gallery.
        waitFor { media.rows.size == 2 }
        assertEquals(2, media.rows.size)
        // The dialog is dismissed only after the save finishes, so a second wait is needed.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun deleteAsksThenRemovesTheSelectedPhotosFromTheMediaStore() {
        list().mBinding.selectAllButton.performClick()
        page.mBinding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the latest dialog is not the confirmation AlertDialog.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Once confirmed, the photo's row is gone from the media store.
        assertTrue(media.rows.isEmpty())
        // the recycle bin's database name is hidden (empty), so Room refuses to build it: the move stops there (the
        // task swallows the error), no item comes back as removed, and the photo stays selected under the loading dialog
        assertEquals(listOf(photo), SelectionManager.instance.selectedItems)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun thePageShowsItsEmptyStateOnceItsGroupIsEmptied() {
        // The model fetched for the page is the same instance seeded in setup, so its section
        // still holds the photo.
        val model = ImageCleanFragment.modelOf(page)
        assertEquals(android.view.View.VISIBLE, list().mBinding.listLayout.visibility)
        // a removed photo leaves the group as MediaLoadTask does: the group's items change and the repository hears it
        (model.section!!.items as MutableList<DownloadInfo>).remove(photo)
        model.repository.update(model.section)
        shadowOf(Looper.getMainLooper()).idle()
        // One update of an emptied group makes the list swap its list layout for the empty layout.
        assertEquals(android.view.View.VISIBLE, list().mBinding.emptyLayout.visibility)
        assertEquals(android.view.View.GONE, list().mBinding.listLayout.visibility)
        assertTrue(list().displayItems.isEmpty())
    }
}
