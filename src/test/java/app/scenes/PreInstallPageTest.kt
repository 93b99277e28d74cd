/*
 * Tests the pre-install page that the registry's scene 9, a TabSetupProvider, builds through
 * findFragment. show publishes the page in PageArgs and starts PopupActivity with the scene's
 * index as the jump id and a FlowParams. It then idles the main looper ten times, accepting only
 * Lottie's refusal. The first test fills the scene's pendingRef and expects that SceneInfo's
 * "Notes" value as the app name and a true callback on confirm. The second shows a fresh page
 * under another scene's jump id and expects false.
 */
package app.scenes

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.fragment.app.Fragment
import app.core.base.common.ui.support.PageArgs
import app.db.dao.SceneInfo
import app.feature.popup.core.model.PopupKeys
import app.feature.popup.page.jump.JumpParamsHolder
import app.modules.registry.ModuleRegistry
import app.modules.registry.SceneHost
import app.news.popup.PowerOutPopupTask
import app.news.popup.TabSetupProvider
import app.popup.host.PopupActivity
import app.popup.scenes.flow.FlowParams
import app.ui.scenes.preinstall.PreInstallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pre-install popup page (PreInstallFragment), the page of the registry's scene 9. */
@RunWith(RobolectricTestRunner::class)
class PreInstallPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the out-of-app popup host with [page] for the registry's [scene] (its index is the jump id), as a popup trigger does. */
    private fun show(scene: SceneHost, page: Fragment) {
        // The host reads its page from this shared instance, so it must be set before the activity
        // is built.
        PageArgs.sInstance = PageArgs(mapOf(PopupKeys.KEY_FRAGMENT to page))
        val intent = Intent(app, PopupActivity::class.java).putExtra(JumpParamsHolder.EXTRA_JUMP_ID, "${scene.sceneKey.index}")
            .putExtra(JumpParamsHolder.EXTRA_FLOW, FlowParams().apply { delaySeconds = 60 })
        // the finger's Lottie file has a hidden (empty) name: Lottie refuses it
        try {
            // The controller is not kept; results are read through the page and its callback.
            Robolectric.buildActivity(PopupActivity::class.java, intent).create().start().resume().visible()
        } catch (refused: IllegalStateException) {
            assertEquals("Unable to parse composition", refused.message)
        }
        // Ten idle passes run the work the page posts while it starts; only Lottie's refusal may
        // be thrown.
        repeat(10) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (refused: IllegalStateException) {
                assertEquals("Unable to parse composition", refused.message)
            }
        }
    }

    @Test
    fun thePageShowsTheAppAndConfirms() {
        val scene = ModuleRegistry.instance.getModule(9) as TabSetupProvider
        // pendingRef lives on the shared registry instance, which other tests fetch too.
        scene.pendingRef.set(SceneInfo("apk", "pkg", "/sdcard/a.apk", 0L, ColorDrawable(0), 0L, "Notes"))
        var result: Pair<Fragment, Boolean>? = null
        val page = scene.findFragment { f, ok -> result = f to ok } as PreInstallFragment
        show(scene, page)
        assertEquals("Notes", page.binding.appNameText.text.toString())
        page.binding.confirmButton.performClick()
        assertSame(page, result!!.first)
        assertTrue(result!!.second)
        // This resets the scene so later tests that fetch scene 9 find nothing pending.
        scene.pendingRef.set(null)
    }

    @Test
    fun thePageDeclinesAnotherScene() {
        var result: Pair<Fragment, Boolean>? = null
        // This is a fresh provider, not the registry's, and nothing is pending on it.
        val page = TabSetupProvider().findFragment { f, ok -> result = f to ok }
        show(PowerOutPopupTask(), page)
        // Shown under PowerOutPopupTask's jump id, the page answers false while the host starts.
        assertFalse(result!!.second)
    }
}
