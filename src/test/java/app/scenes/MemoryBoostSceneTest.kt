/*
 * Runs scene 27, which NewsTextHolder registers, from start to end. openScene must return true and
 * start an activity, which is built as ScenesActivity. The main looper then advances in 100 ms
 * steps until every process in the view model's progress reaches state 3. The test expects three
 * processes and a report page.
 */
package app.scenes

import android.app.Application
import android.os.Looper
import app.core.scenes.ui.landing.result.report.ReportFragment
import app.core.scenes.ui.landing.result.report.ReportListFragment
import app.scenes.lib.manager.scene.model.NewsTextHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoryBoostSceneTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theMemoryBoostSceneFreesMemoryThroughItsStepsToItsResult() {
        ScenesManager.getInstance().addScene(NewsTextHolder())
        assertTrue(ScenesManager.getInstance().openScene(app, 27))
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        // A null progress or process list counts as not done; otherwise every process must be in
        // state 3.
        fun stepsDone() = activity.viewModel.progress.value?.getProcesses()?.all { it.state == 3 } == true
        // 300 rounds of 100 ms allow up to 30 s of looper time, and no further work is done once
        // the steps are done.
        repeat(300) {
            if (!stepsDone()) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        assertEquals(3, activity.viewModel.progress.value!!.getProcesses()!!.size)
        assertTrue(stepsDone())
        assertTrue(activity.supportFragmentManager.fragments.any { it is ReportFragment || it is ReportListFragment })
    }
}
