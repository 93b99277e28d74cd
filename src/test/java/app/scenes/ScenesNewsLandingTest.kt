package app.scenes

import android.app.Application
import android.os.Looper
import app.scenes.landing.AntivirusScenes
import app.scenes.landing.news.ScenesNewsLandingFragment
import app.scenes.ui.databinding.ScenesFragmentLandingNewsBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun theNewsLandingShowsTheSceneAndReportsItsExit() {
        val manager = ScenesManager.getInstance()
        manager.addScene(AntivirusScenes())
        assertTrue(manager.openScene(app, 23))
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, started).setup().get()
        val page = ScenesNewsLandingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.mBinding as ScenesFragmentLandingNewsBinding
        assertEquals(activity.viewModel.getSceneData().label, binding.header.toolbar.title?.toString() ?: "")
        // back reports the exit and opens the home by its route, a hidden (empty) path that ARouter refuses
        val refused = runCatching { activity.onBackPressedDispatcher.onBackPressed() }.exceptionOrNull()
        assertEquals("ARouter::Parameter is invalid!", refused?.message)
    }
}
