/*
 * Drives the cooling scene end to end. The scene is registered and opened, and the screen it
 * starts is built from the captured intent. The test then advances time until every step in the
 * screen's list is done. It checks that a report page replaced the working page, that there were
 * three steps, and where the cool-down view model's temperature ended.
 */
package app.tools

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.cooldown.viewmodel.CoolDownViewModel
import app.cooldown.viewmodel.CoolDownViewModelFactory
import app.core.scenes.ui.landing.result.report.ReportFragment
import app.core.scenes.ui.landing.result.report.ReportListFragment
import app.scenes.ScenesActivity
import app.scenes.landing.CoolingFunctionCard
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
class CoolDownTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theCoolingSceneRunsTheCoolDownPageStepsToItsResult() {
        ScenesManager.getInstance().addScene(CoolingFunctionCard())
        // Fails early if the manager refuses scene 2, because then nothing would have been
        // started.
        assertTrue(ScenesManager.getInstance().openScene(app, 2))
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        // the page ran inside the scene screen (it has given way to the result page by now); its view model is the screen's
        val coolDown = ViewModelProvider(activity, CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
        // A missing progress value or step list makes this false rather than throwing.
        fun stepsDone() = activity.viewModel.progress.value?.getProcesses()?.all { it.state == 3 } == true
        // This runs up to 300 rounds of 100 ms of looper time, so at most 30 s. The real 5 ms
        // sleep gives any work on other threads time to move on, and rounds after completion do
        // nothing.
        repeat(300) {
            if (!stepsDone()) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        assertTrue(activity.supportFragmentManager.fragments.any { it is ReportFragment || it is ReportListFragment })
        assertEquals(3, activity.viewModel.progress.value!!.getProcesses()!!.size)
        assertTrue(stepsDone())
        // the three steps bring the shown temperature (24..48 at the start) down to 85% of where it started
        assertTrue(coolDown.progress.value!! in 20..40)
    }
}
