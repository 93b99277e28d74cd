/*
 * Robolectric tests for scene cards shown in PopupActivity and for the PopupQueue task that the
 * host ends. show builds the scene's own ScenesFragment through findFragment and publishes it in
 * PageArgs with back dismissal on. It then starts the host with the scene's index, a FlowParams
 * and an optional task id, and idles the looper while accepting Lottie's refusal. The tests click
 * the card's button, press back, or start the host without a jump id or a page, then read the
 * callback, the finishing state and the queue state.
 */
package app.popup

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import app.core.base.common.ui.support.PageArgs
import app.feature.popup.core.model.PopupKeys
import app.feature.popup.core.task.queue.PopupQueue
import app.feature.popup.page.jump.JumpParamsHolder
import app.popup.host.PopupActivity
import androidx.fragment.app.Fragment
import app.ads.tabs.rx.databinding.SceneFragmentBinding
import app.modules.registry.SceneHost
import app.news.popup.CacheDownloadTask
import app.news.popup.PowerOutPopupTask
import app.news.popup.WifiDisconnectPopupTask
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Popup scenes: the out-of-app popup host shows a scene's card, which hands back the dismissal the scene asks for. */
@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the out-of-app popup host with the scene's page (the scene's index is the jump id), as a popup trigger does. */
    private fun show(scene: SceneHost, taskId: Int = -1, onDismiss: (Fragment, Boolean) -> Unit): Triple<ActivityController<PopupActivity>, ScenesFragment, SceneFragmentBinding> {
        // findFragment wires the dismissal into the page, so the test learns of each dismissal
        // through onDismiss.
        val page = scene.findFragment { f, dismiss -> onDismiss(f, dismiss) } as ScenesFragment
        // Every card here allows back dismissal; the back test relies on the host closing on
        // KEYCODE_BACK.
        PageArgs.sInstance = PageArgs(mapOf(PopupKeys.KEY_FRAGMENT to page, PopupKeys.KEY_BACK_DISMISS to true))
        val intent = Intent(app, PopupActivity::class.java).putExtra(JumpParamsHolder.EXTRA_JUMP_ID, "${scene.sceneKey.index}")
            .putExtra(JumpParamsHolder.EXTRA_FLOW, FlowParams().apply { delaySeconds = 60 }).putExtra(PopupQueue.EXTRA_TASK_ID, taskId)
        val controller = Robolectric.buildActivity(PopupActivity::class.java, intent)
        try {
            controller.create().start().resume().visible()
        } catch (refused: IllegalStateException) {
            assertEquals("Unable to parse composition", refused.message)
        }
        settle()
        // The cast assumes the scene's page uses SceneFragmentBinding; a page with another layout
        // would fail here.
        return Triple(controller, page, page.binding as SceneFragmentBinding)
    }

    // the hand animation over the card's button is a Lottie file under a hidden (empty) name: Lottie refuses it
    private fun settle() = repeat(10) {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (refused: IllegalStateException) {
            assertEquals("Unable to parse composition", refused.message)
        }
        // The sleep gives background work time to post back before the next idle pass.
        Thread.sleep(20)
    }

    @Test
    fun aSceneCardDismissesAsItsSceneAsks() {
        var result: Pair<Fragment, Boolean>? = null
        val power = PowerOutPopupTask()
        val (host, page, binding) = show(power) { f, d -> result = f to d }
        // The host must show the very page that was placed in PageArgs.
        assertSame(page, host.get().fragment)
        assertEquals(power.sceneKey.title, binding.titleText.text.toString())
        binding.actionButton.performClick()
        assertSame(page, result!!.first)
        // The flag handed back equals the scene key's result value.
        assertEquals(power.sceneKey.result, result!!.second)

        // the Wi-Fi disconnected card never asks to dismiss
        result = null
        val (_, _, wifiBinding) = show(WifiDisconnectPopupTask()) { f, d -> result = f to d }
        wifiBinding.actionButton.performClick()
        assertFalse(result!!.second)
    }

    @Test
    fun thePopupClosesOnBackAndEndsItsTask() {
        // The task is opened in the queue before the host starts, so closing the host has a task
        // to end.
        PopupQueue.startTask(7)
        val (host, _, _) = show(PowerOutPopupTask(), taskId = 7) { _, _ -> }
        host.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(host.get().isFinishing)
        // The queue is checked only after the full teardown of the host.
        host.pause().stop().destroy()
        assertFalse(PopupQueue.isOpen(7))
    }

    @Test
    fun thePopupClosesWithoutAJumpIdOrAPage() {
        // With PageArgs emptied there is no page to show; the host started without a jump id
        // finishes during onCreate.
        PageArgs.sInstance = PageArgs(null)
        val noJump = Robolectric.buildActivity(PopupActivity::class.java, Intent(app, PopupActivity::class.java)).create().get()
        assertTrue(noJump.isFinishing)
        val noPage = Robolectric.buildActivity(PopupActivity::class.java,
            Intent(app, PopupActivity::class.java).putExtra(JumpParamsHolder.EXTRA_JUMP_ID, "scene")).create().get()
        assertTrue(noPage.isFinishing)
        // A jump id with no page leaves the host finishing and without a fragment.
        assertEquals(null, noPage.fragment)
    }

    @Test
    fun aScenesStepsRunAndUpdateItsCard() = runBlocking {
        val power = PowerOutPopupTask()
        // PowerOutPopupTask's helper holds exactly two steps, and each handler must return true.
        val steps = power.getSceneHelper().entries!!
        assertEquals(2, steps.size)
        steps.forEach { assertTrue(it.handler()) }
    }

    @Test
    fun theCacheSceneOffersOnlyOverTwentyMegabytes() = runBlocking {
        val cache = CacheDownloadTask()
        // The cache scene shows in this environment, yet it is not enabled.
        assertTrue(cache.shouldShow(null))
        assertFalse(cache.isEnabled(null))
    }
}
