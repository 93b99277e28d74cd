/*
 * Tests ScenesActivity, the run screen. The first test registers three scenes and opens scene 23,
 * then checks that the started intent carries a TypedPayload of type 23. It advances the main
 * looper until the report title view appears and checks that all three steps reached state 3. The
 * second test starts the activity with the unknown type 9999 and expects it to finish at once.
 */
package app.scenes

import android.app.Application
import android.os.Looper
import android.widget.TextView
import app.model.TypedPayload
import app.scenes.landing.AntivirusScenes
import app.scenes.landing.NetworkSpeedScenes
import app.scenes.landing.SingleSpeedScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Scenes: a registered scene opens on the run screen, its steps run to the end, and its result report shows. */
@RunWith(RobolectricTestRunner::class)
class ScenesRunTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun openedSceneRunsItsStepsToTheResult() {
        val manager = ScenesManager.getInstance()
        listOf(AntivirusScenes(), NetworkSpeedScenes(), SingleSpeedScenes()).forEach { manager.addScene(it) }

        assertTrue(manager.openScene(app, 23))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component?.className)
        // The scene reaches the run screen as a parcelable TypedPayload under EXTRA_SCENE.
        val payload = started.getParcelableExtra<TypedPayload>(ScenesActivity.EXTRA_SCENE)!!
        assertEquals(23, payload.type)

        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        // the Lottie composition loads on a worker thread; the steps and the 8 s floor run on the main clock
        repeat(300) {
            // Advancing stops once the report title view is in the hierarchy, after at most 300
            // rounds of 100 ms.
            if (activity.findViewById<TextView?>(R.id.report_title) == null) {
                // The sleep lets the worker thread progress before the next idle pass.
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val steps = activity.viewModel.progress.value!!.getProcesses()!!
        assertEquals(3, steps.size)
        // State 3 is the finished state that every step must reach.
        assertTrue(steps.all { it.state == 3 })
        assertNotNull(activity.findViewById<TextView>(R.id.report_title))
        assertNotNull(activity.findViewById<TextView>(R.id.title_text))
    }

    @Test
    fun unknownSceneClosesTheRunScreen() {
        val intent = android.content.Intent(app, ScenesActivity::class.java)
            .putExtra(ScenesActivity.EXTRA_SCENE, TypedPayload(9999, null, "", "", ""))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
