/*
 * Drives the junk-clean scene from a prepared scan list to its result page and checks
 * JunkViewModel's totals. The first test writes three files of known size and puts them in the
 * shared DataCache. It then registers GarbageCleanLandingPage with ScenesManager, opens scene type
 * 10, and advances the main looper until a report fragment shows. The second test feeds the same
 * list straight to the view model.
 */
package app.scenes.landing

import android.app.Application
import android.os.Looper
import app.ad.functional.DownloadInfo
import app.core.scenes.ui.landing.result.report.ReportFragment
import app.core.scenes.ui.landing.result.report.ReportListFragment
import app.junk.viewmodel.JunkViewModel
import app.scenes.ScenesActivity
import app.scenes.landing.clean.header.DefaultHeaderFragment
import app.support.text.codec.impl.StringDecoder
import com.common.core.data.cache.memory.DataCache
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JunkCleanSceneTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    // junk files as a scan hands them to the scene (the size field the scene sums is `timestamp`, the kind is `index`)
    private fun makeJunk(): List<DownloadInfo> {
        val dir = File(app.cacheDir, "junk").apply { mkdirs() }
        // Sizes are 1000, 2500 and 40000 bytes; only the third (i == 2) gets kind 4, the first two
        // kind 1.
        return listOf(1000, 2500, 40000).mapIndexed { i, n ->
            val f = File(dir, "j$i.tmp").apply { writeBytes(ByteArray(n)) }
            DownloadInfo(path = f.path, index = if (i == 2) 4 else 1, timestamp = f.length())
        }
    }

    @Test
    fun theJunkCleanSceneRunsFromItsScanToTheResultPage() {
        // An existing cache instance is reused rather than replaced.
        if (DataCache.instance == null) DataCache.instance = DataCache()
        DataCache.instance!!.put(StringDecoder.decode(byteArrayOf(), 16), makeJunk())

        ScenesManager.getInstance().addScene(GarbageCleanLandingPage())
        assertTrue(ScenesManager.getInstance().openScene(app, 10))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun done() = activity.supportFragmentManager.fragments.any { it is ReportFragment || it is ReportListFragment }
        // Up to 300 rounds of a 5 ms real sleep and 100 ms of looper time; rounds after done()
        // holds do nothing.
        repeat(300) {
            if (!done()) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        assertTrue(done())
        assertTrue(activity.supportFragmentManager.fragments.any { it is DefaultHeaderFragment })
        assertEquals(10, activity.viewModel.sceneItem.getSceneInfo().type)
    }

    @Test
    fun theScanTotalsTheJunkSizeAndSplitsItByKind() {
        val vm = JunkViewModel()
        vm.setItems(makeJunk())
        // 1000 + 2500 + 40000 = 43500.
        assertEquals(43500L, vm.totalLiveData.value)
        assertEquals(2, JunkViewModel.filterByType(vm, 1).size)
        assertEquals(listOf(40000L), JunkViewModel.filterByType(vm, 4).map { it.timestamp })
        // A null list resets the total to zero rather than keeping the last sum.
        vm.setItems(null)
        assertEquals(0L, vm.totalLiveData.value)
    }
}
