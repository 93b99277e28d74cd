/*
 * Robolectric tests for ScenesNewsLandingFragment on the run screen of scene 23, which
 * AntivirusScenes registers. openLanding opens the scene and builds the ScenesActivity it started.
 * It then adds a fresh landing page over android.R.id.content and drains the Lottie refusals left
 * on the main looper. One test compares the toolbar title with the scene data's label and expects
 * back to end in ARouter's invalid-parameter error. The other turns off the manager's speed and
 * clean flags with AppProxy's ready flag on, expects the DefaultHeaderFragment, and restores those
 * shared flags afterwards.
 */
package app.scenes

import android.app.Application
import android.os.Looper
import app.analytics.gate.AppProxy
import app.scenes.landing.AntivirusScenes
import app.scenes.landing.clean.header.DefaultHeaderFragment
import app.scenes.landing.news.ScenesNewsLandingFragment
import app.scenes.ui.databinding.ScenesFragmentLandingNewsBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news landing page of a scene: the scene's title in its toolbar, its landing shown, back reports the exit. */
@RunWith(RobolectricTestRunner::class)
class ScenesNewsLandingTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** An earlier page's Lottie file under a hidden (empty) name may still report its refusal on this looper. */
    @Before
    fun drainEarlierLottieRefusals() {
        while (true) {
            // Idling stops once a pass ends without throwing; every error thrown before that must
            // be Lottie's refusal, or the assertion fails.
            val refused = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull() ?: return
            assertEquals("Unable to parse composition", refused.message)
        }
    }

    private fun openLanding(): Pair<ScenesActivity, ScenesNewsLandingFragment> {
        val manager = ScenesManager.getInstance()
        manager.addScene(AntivirusScenes())
        assertTrue(manager.openScene(app, 23))
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        val page = ScenesNewsLandingFragment()
        // commitNow attaches the page at once, so its binding exists when openLanding returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Draining runs again because setting up the activity and adding the page can post further
        // refusals.
        drainEarlierLottieRefusals()
        return activity to page
    }

    @Test
    fun theNewsLandingShowsTheSceneAndReportsItsExit() {
        val (activity, page) = openLanding()
        val binding = page.mBinding as ScenesFragmentLandingNewsBinding
        // A null toolbar title is compared as the empty string.
        assertEquals(activity.viewModel.getSceneData().label, binding.header.toolbar.title?.toString() ?: "")
        // back reports the exit and opens the home by its route, a hidden (empty) path that ARouter refuses
        val refused = runCatching { activity.onBackPressedDispatcher.onBackPressed() }.exceptionOrNull()
        assertEquals("ARouter::Parameter is invalid!", refused?.message)
    }

    @Test
    fun withSpeedAndCleanOffAReadyAppsLandingShowsThePlainHeader() {
        val manager = ScenesManager.getInstance()
        manager.speedEnabled = false
        manager.cleanEnabled = false
        AppProxy.readyFlag.value = true
        try {
            val (activity, _) = openLanding()
            assertTrue(activity.supportFragmentManager.fragments.any { it is DefaultHeaderFragment })
        } finally {
            manager.speedEnabled = true
            manager.cleanEnabled = true
            AppProxy.readyFlag.value = false
        }
    }
}
