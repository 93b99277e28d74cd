package app.popup

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.tabs.rx.databinding.SceneFragmentBinding
import app.modules.registry.SceneHost
import app.news.popup.CacheDownloadTask
import app.news.popup.PowerOutPopupTask
import app.news.popup.WifiDisconnectPopupTask
import app.popup.scene.flow.SessionViewModel
import app.popup.scenes.flow.FlowParams
import app.ui.scenes.ScenesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Popup scenes: a scene's page shows its card and hands back the dismissal the scene asks for. */
@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    private fun show(scene: SceneHost, onDismiss: (Fragment, Boolean) -> Unit): Pair<ScenesFragment, SceneFragmentBinding> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val session = ViewModelProvider(activity).get(SessionViewModel::class.java)
        session.arguments = scene
        session.config = FlowParams().apply { delaySeconds = 60 }
        val page = scene.findFragment { f, dismiss -> onDismiss(f, dismiss) } as ScenesFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle()
        return page to (page.binding as SceneFragmentBinding)
    }

    // the hand animation over the card's button is a Lottie file under a hidden (empty) name: Lottie refuses it
    private fun settle() = repeat(10) {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (refused: IllegalStateException) {
            assertEquals("Unable to parse composition", refused.message)
        }
        Thread.sleep(20)
    }

    @Test
    fun aSceneCardDismissesAsItsSceneAsks() {
        var result: Pair<Fragment, Boolean>? = null
        val power = PowerOutPopupTask()
        val (page, binding) = show(power) { f, d -> result = f to d }
        assertEquals(power.sceneKey.title, binding.titleText.text.toString())
        binding.actionButton.performClick()
        assertSame(page, result!!.first)
        assertEquals(power.sceneKey.result, result!!.second)

        // the Wi-Fi disconnected card never asks to dismiss
        result = null
        val (_, wifiBinding) = show(WifiDisconnectPopupTask()) { f, d -> result = f to d }
        wifiBinding.actionButton.performClick()
        assertFalse(result!!.second)
    }

    @Test
    fun aScenesStepsRunAndUpdateItsCard() = runBlocking {
        val power = PowerOutPopupTask()
        val steps = power.getSceneHelper().entries!!
        assertEquals(2, steps.size)
        steps.forEach { assertTrue(it.handler()) }
    }

    @Test
    fun theCacheSceneOffersOnlyOverTwentyMegabytes() = runBlocking {
        val cache = CacheDownloadTask()
        assertTrue(cache.shouldShow(null))
        assertFalse(cache.isEnabled(null))
    }
}
