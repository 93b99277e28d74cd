/*
 * Tests the video clean fragment on its own inside a plain FragmentActivity. openPage installs
 * MediaRows, creates two real video files that each have a MediaStore row, and hands them to the
 * activity-scoped TrackerViewModel before the fragment is added. The page and its list controller
 * both read that model, so the list shows these videos as soon as it is created. listed() reads
 * titles back from the single CleanPageController. The delete test selects through the
 * SelectionManager singleton and then checks which store rows remain.
 */
package app.clean

import android.content.ContentValues
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ad.functional.DownloadInfo
import app.clean.tx.selection.SelectionManager
import app.gallery.MediaRows
import app.media.model2.Track
import app.tracking.viewmodel.TrackerViewModel
import com.app.clean.fragment.CleanPageController
import com.vellafen.module.cyleLor.VideoCleanFragment
import com.vellafen.module.widget.TxTab
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
class VideoCleanPageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Records the media store rows for this test; its rows map is read after a delete to see what
     * is left.
     */
    private lateinit var media: MediaRows
    private lateinit var page: VideoCleanFragment
    private val videos = mutableListOf<DownloadInfo>()

    /**
     * Writes a zero-filled file and inserts a video row for its path. The Track's id is the row's
     * last path segment, so a delete can find the row again, and the timestamp is age milliseconds
     * before now.
     */
    private fun video(name: String, size: Int, age: Long): DownloadInfo {
        val file = File(context.filesDir, "$name.mp4").apply { writeBytes(ByteArray(size)) }
        val row = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Video.Media.DATA, file.path) })!!
        val track = Track(trackId = row.lastPathSegment!!.toLong(), title = name, artist = file.path, url = "video/mp4", durationMs = file.length())
        return DownloadInfo(title = name, path = file.path, size = file.length(), timestamp = System.currentTimeMillis() - age, source = track)
    }

    @Before
    fun openPage() {
        // The storage write grant is given before the store and the page exist, so any check made
        // during setup already sees it.
        shadowOf(context).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Installed before video() runs, so every row it inserts goes into this MediaRows.
        media = MediaRows.install()
        videos += video("small-old", 10, 40 * day)
        videos += video("big-new", 300, 1 * day)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The factory-built model is created in the activity's store first, so the fragment added
        // below gets this instance and its video list.
        ViewModelProvider(activity, TrackerViewModel.TrackerViewModelFactory())[TrackerViewModel::class.java].mediaItems.value = videos
        // the media list's argument keys are hidden strings (all empty), so its three arguments share one key: the ids are kept
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, state: Bundle?) {
                if (f is CleanPageController) f.arguments = Bundle().apply { putIntegerArrayList("", arrayListOf(1)) }
            }
        }, true)
        // The selection singleton is cleared so each test starts with nothing picked.
        SelectionManager.instance.clearSelection()
        page = VideoCleanFragment()
        // commitNow attaches the page synchronously; the idle after it runs the list updates the
        // page posts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listed() = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<CleanPageController>().single()
        .displayItems.filterIsInstance<DownloadInfo>().map { it.title }

    @Test
    fun sortTabsReorderTheVideoList() {
        // the second tab's entries: sort 4 (newest first), sort 8 (smallest first); rows stay grouped by age
        val second = page.mBinding.tabLayout.getTabAt(1)!!.customView as TxTab
        second.tab!!.items[0].listener()
        // big-new is 1 day old and small-old 40 days, so newest first puts big-new ahead.
        assertEquals(listOf("big-new", "small-old"), listed())
        second.tab!!.items[1].listener()
        // 10 bytes against 300 puts small-old first.
        assertEquals(listOf("small-old", "big-new"), listed())
    }

    @Test
    fun deleteRemovesTheSelectedVideoFromTheMediaStore() {
        // The primary button is not clickable with an empty selection and becomes clickable once
        // one video is selected, so it follows the selection.
        assertFalse(page.mBinding.primaryButton.isClickable)
        SelectionManager.instance.updateSelection(videos.take(1), false)
        assertTrue(page.mBinding.primaryButton.isClickable)

        page.mBinding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // only the selected video's row goes; its move to the recycle bin then stops at the bin's hidden database name
        assertEquals(listOf(videos[1].path), media.rows.values.map { it.getAsString(android.provider.MediaStore.Video.Media.DATA) })
    }
}
