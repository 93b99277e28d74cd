/*
 * Shows each album dialog on a set-up AppCompatActivity and drives it through Robolectric: the
 * album list, the guide's step counter kept in MmkvStore, and the video dialog's playback and
 * recreation. Each test calls show, then idles the main looper so the dialog's view exists before
 * it is read. It idles again after a click or callback, so any dismissal has completed before
 * isAdded is checked.
 */
package app.gallery

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.album.dialog.AlbumDialogFragment
import app.album.dialog.AlbumGuideDialog
import app.album.dialog.VideoDialogFragment
import app.gallery.ui.R
import app.media.model2.Credential
import app.storage2.MmkvStore
import app.ui.base.BaseClickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class AlbumDialogsTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pickingAnAlbumHandsItToTheCallerAndCloses() {
        val dialog = AlbumDialogFragment()
        var picked: Credential? = null
        // The field named adapter takes the click listener, and the test keeps the Credential that
        // the listener receives.
        dialog.adapter = object : BaseClickAdapter.OnItemClickListener<Credential> {
            override fun onItemClick(view: View, position: Int, data: Credential) {
                picked = data
            }
        }
        dialog.show(host.supportFragmentManager, "album")
        idle()
        // token holds the album name and expiresIn its count, the same fields GalleryAlbumsTest
        // reads.
        val camera = Credential(accountId = "1", token = "Camera", expiresIn = 3, scope = "/sdcard/DCIM/a.jpg")
        dialog.appComponent.submitList(listOf(Credential(token = "All"), camera))
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.album_list)
        // measure(0, 0) leaves both axes unspecified; the 800 by 1200 layout binds both rows, so
        // position 1 has a holder.
        list.measure(0, 0); list.layout(0, 0, 800, 1200)
        assertEquals(2, list.adapter!!.itemCount)

        // Position 1 is the camera album, the second entry in the submitted list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        assertEquals(camera, picked)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theGuideKeepsItsStepAndCloses() {
        // A count of 2 makes the guide open at state 2 with groupA visible; pressing next raises
        // the count to 3 and dismisses the guide.
        MmkvStore.instance.count = 2
        val guide = AlbumGuideDialog()
        guide.show(host.supportFragmentManager, "guide")
        idle()
        assertEquals(2, guide.state)
        assertTrue(guide.binding.groupA.visibility == View.VISIBLE)

        guide.binding.nextButton.performClick()
        idle()

        assertEquals(3, MmkvStore.instance.count)
        assertFalse(guide.isAdded)
    }

    @Test
    fun theVideoDialogPlaysTheVideoAndClosesAtItsEnd() {
        // The file only gives VideoView a path to hold; playback is driven by calling the shadow's
        // listeners by hand.
        val video = java.io.File(host.filesDir, "clip.mp4").apply { writeText("mp4") }
        val dialog = VideoDialogFragment(video.path)
        dialog.show(host.supportFragmentManager, "video")
        idle()
        val player = shadowOf(dialog.binding.videoView)
        assertEquals(video.path, player.videoPath)

        val mediaPlayer = android.media.MediaPlayer()
        // Calling the prepared listener makes the dialog start the video, which the shadow records
        // as START.
        player.onPreparedListener.onPrepared(mediaPlayer)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        // Completion dismisses the dialog once the posted work has run.
        player.onCompletionListener.onCompletion(mediaPlayer)
        idle()

        assertFalse(dialog.isAdded)
    }

    @Test
    fun theVideoDialogComesBackWithItsVideoWhenTheScreenIsRecreated() {
        // This is a separate controller, because recreate works on the controller rather than on
        // the activity instance.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val video = java.io.File(host.filesDir, "clip.mp4").apply { writeText("mp4") }
        VideoDialogFragment(video.path).show(screen.get().supportFragmentManager, "video")
        idle()

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under its tag.
        screen.recreate()
        idle()

        val dialog = screen.get().supportFragmentManager.findFragmentByTag("video") as VideoDialogFragment
        // The restored dialog still has the path, so the path survives recreation and is not only
        // read from the constructor.
        assertEquals(video.path, shadowOf(dialog.binding.videoView).videoPath)
    }
}
