package app.clean.tx

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.functional.DownloadInfo
import app.ad.functional.Feed
import app.ad.functional.Limit
import app.ad.functional.Section
import app.scenes.ScenesActivity
import cn.vxandroidqgx.enctsalloy.R
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The WeChat/QQ clean page (TxCleanFragment): the scan's groups by kind, picking one, cleaning it. */
@RunWith(RobolectricTestRunner::class)
class TxCleanPageTest {
    private val app = RuntimeEnvironment.getApplication()

    // the header's scan animation has a hidden (empty) Lottie file name: Lottie refuses it on the main thread
    private fun idle() = repeat(5) {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (refused: IllegalStateException) {
            assertEquals("Unable to parse composition", refused.message)
        }
        Thread.sleep(10)
    }

    private fun settle(done: () -> Boolean) {
        repeat(300) { if (!done()) idle() }
        assertTrue(done())
    }

    @Test
    fun theWechatPageListsTheScanByKindAndCleansThePickedGroup() {
        val dir = File(app.cacheDir, "wx").apply { mkdirs() }
        val small = File(dir, "a.tmp").apply { writeBytes(ByteArray(3000)) }
        val big = File(dir, "b.tmp").apply { writeBytes(ByteArray(2_000_000)) }

        // the WeChat scene asks for the storage grant first (its request page has a hidden path)
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TxCleanFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the scan animation's Lottie file name is hidden (empty): Lottie's refusal may come at once, inside the list's
        // observer, and would stop that LiveData for good; the test hears it here instead
        page.cleanContainer.binding.animView.setFailureListener { }
        assertEquals(ScenesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // the page scans with the cache task (its junk rules are hidden SQL, so it ends at the lookup)
        settle { page.mModel.scanJob!!.isCompleted }

        // the scan's result as the scan posts it: one WeChat section, its files typed by `index`, sized by `timestamp`
        val files = mutableListOf(
            DownloadInfo(path = small.path, index = 1, timestamp = small.length()),
            DownloadInfo(path = big.path, index = 4, timestamp = big.length()),
        )
        page.mModel.deleter.queue.value = Limit(102, Feed(sequence = 2_003_000L, items = mutableListOf(Section(type = 1, sortKey = 2_003_000L, items = files))))
        idle()
        val manager = TxCleanFragment.getCleanManager(page)
        assertEquals(listOf(3000L, 2_000_000L), manager.items.map { it.timeout })
        assertFalse(manager.binding.cleanButton.isClickable)

        // the WeChat scene (100) ran its steps meanwhile; its landing shows the result list
        val scene = ScenesManager.getInstance().getScene(100)!!
        val sceneHost = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        scene.showLandingFragment(sceneHost, FrameLayout(sceneHost), ScenesLandingStyle.CLEAN)
        assertEquals(View.VISIBLE, page.mBinding.showView.visibility)
        assertTrue(sceneHost.isFinishing)

        val list = manager.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.check_box).performClick()
        idle()
        assertTrue(manager.items[1].active)
        assertTrue(manager.binding.cleanButton.isClickable)

        manager.binding.cleanButton.performClick()
        settle { page.mModel.deleter.queue.value!!.capacity == 105 }
        assertFalse(big.exists())
        assertTrue(small.exists())
        assertEquals(3000L, page.mModel.deleter.queue.value!!.queue!!.sequence)
        // under 1000 KB left: the header reads done and the list goes
        assertEquals(View.GONE, page.mBinding.showView.visibility)
    }
}
