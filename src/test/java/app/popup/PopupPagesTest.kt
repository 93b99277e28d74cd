/*
 * Robolectric tests that drive popup scene pages inside PopupActivity. Each test puts the page
 * into PageArgs.sInstance and starts the host with the scene's index as the jump id and a
 * FlowParams. It then idles the main looper through settle and checks the page's binding and the
 * callback the page fired. Lottie's "Unable to parse composition" refusal is accepted both while
 * the activity starts and while idling. Shared state on the registry's TabbedPages, its tabs, is
 * cleared at the end of the test that sets it.
 */
package app.popup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.ad.functional.PairConsumer
import app.core.base.common.ui.support.PageArgs
import app.db.dao.SceneInfo
import app.feature.popup.core.model.PopupKeys
import app.feature.popup.page.jump.JumpParamsHolder
import app.modules.registry.ModuleRegistry
import app.modules.registry.SceneCollector
import app.modules.registry.SceneHost
import app.news.popup.BatteryPopupNews
import app.news.popup.KeywordHighlightPopup
import app.news.popup.PowerOutPopupTask
import app.news.popup.TabbedPages
import app.popup.host.PopupActivity
import app.popup.scenes.flow.FlowParams
import app.scene.preapk.PreApkScenesFragment
import app.scenes.result.ScenesResultFragment
import app.scenes.task.listeners.ConfirmDialog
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
import org.robolectric.Shadows.shadowOf

/** The popup scene pages: the registry of popup modules, the pre-APK page, the result page and the confirm dialog. */
@RunWith(RobolectricTestRunner::class)
class PopupPagesTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the out-of-app popup host with [page] for the registry's [scene] (its index is the jump id), as a popup trigger does. */
    private fun show(scene: SceneHost, page: Fragment, flow: FlowParams = FlowParams().apply { delaySeconds = 60 }): PopupActivity {
        // PopupActivity reads its page from this shared instance, so it must be set before the
        // activity is built; each call replaces the page left by the previous test.
        PageArgs.sInstance = PageArgs(mapOf(PopupKeys.KEY_FRAGMENT to page))
        val intent = Intent(app, PopupActivity::class.java).putExtra(JumpParamsHolder.EXTRA_JUMP_ID, "${scene.sceneKey.index}")
            .putExtra(JumpParamsHolder.EXTRA_FLOW, flow)
        val controller = Robolectric.buildActivity(PopupActivity::class.java, intent)
        try {
            controller.create().start().resume().visible()
        } catch (refused: IllegalStateException) {
            // Only Lottie's refusal is let through; any other IllegalStateException message fails
            // the test here instead of being swallowed.
            assertEquals("Unable to parse composition", refused.message)
        }
        settle()
        return controller.get()
    }

    // the pages' Lottie files (finger, result) have hidden (empty) names: Lottie refuses them
    private fun settle() = repeat(10) {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (refused: IllegalStateException) {
            assertEquals("Unable to parse composition", refused.message)
        }
        // The short sleep between idle passes gives background threads time to post their results
        // to the main looper before the next pass.
        Thread.sleep(20)
    }

    /**
     * Builds a SceneInfo from the number alone, e.g. apk(3) gives "apk3", "pkg3", "/sdcard/3.apk"
     * and the label "3MB".
     */
    private fun apk(i: Int) = SceneInfo("apk$i", "pkg$i", "/sdcard/$i.apk", 0L, ColorDrawable(0), 0L, "${i}MB")

    @Test
    fun theRegistryHoldsItsFifteenModulesByIndexAndCollectsThem() = runBlocking {
        val registry = ModuleRegistry.instance
        // There are fifteen modules, yet the lookups below reach index 25, so getModule finds a
        // module by its index and not by its list position.
        assertEquals(15, registry.modules.size)
        assertTrue(registry.getModule(14) is PowerOutPopupTask)
        assertTrue(registry.getModule(18) is TabbedPages)
        assertTrue(registry.getModule(25) is KeywordHighlightPopup)
        // The collector is invoked as a function; the test only needs it to return without
        // throwing.
        SceneCollector(registry)()
        // without a timed ad loader the keyword scene still shows
        assertTrue(KeywordHighlightPopup().shouldShow(null))
    }

    @Test
    fun thePreApkPageShowsUpToFourApksAndConfirms() {
        val scene = ModuleRegistry.instance.getModule(18) as TabbedPages
        // With no tabs stored, the scene declines to show.
        assertFalse(runBlocking { scene.shouldShow(null) })
        scene.tabs.set((1..5).map(::apk))
        assertTrue(runBlocking { scene.shouldShow(null) })
        assertTrue(scene.isEnabled(null))
        var result: Pair<Fragment, Boolean>? = null
        val page = scene.findFragment { f, ok -> result = f to ok } as PreApkScenesFragment
        show(scene, page)
        // Five APKs were stored, yet the list holds four.
        assertEquals(4, page.binding.rvApps.adapter!!.itemCount)
        page.binding.btnAction.performClick()
        assertSame(page, result!!.first)
        assertTrue(result!!.second)
        // This clears the registry's shared instance, so later tests find it without APKs.
        scene.tabs.set(null)
    }

    @Test
    fun thePreApkPageDeclinesASceneWithoutApks() {
        val scene = TabbedPages()
        scene.tabs.set(listOf(apk(1), apk(2)))
        assertFalse(scene.isEnabled(null))
        var result: Pair<Fragment, Boolean>? = null
        val page = PreApkScenesFragment().apply { pendingCallback = PairConsumer { f, ok -> result = f to ok } }
        // The page is shown under PowerOutPopupTask's jump id and not a TabbedPages one, so it
        // answers its pending callback with false during start-up.
        show(PowerOutPopupTask(), page)
        assertFalse(result!!.second)
    }

    @Test
    fun theResultPageShowsTheSceneAndDismissesAfterItsTime() {
        val scene = PowerOutPopupTask()
        var result: Pair<Fragment, Boolean?>? = null
        val page = ScenesResultFragment().apply { onDismissCallback = PairConsumer { f, ok -> result = f to ok } }
        // With displaySeconds at 0, the result page dismisses while settle idles, so the callback
        // is already set when the asserts run.
        show(scene, page, FlowParams().apply { displaySeconds = 0 })
        assertEquals(scene.sceneKey.title, page.binding.titleView.text.toString())
        assertSame(page, result!!.first)
        // The dismissal flag is nullable for this page; for this scene it comes back as true.
        assertEquals(true, result!!.second)
    }

    @Test
    fun theConfirmDialogShowsTheBatteryLevelAndConfirms() {
        var result: Triple<Fragment, Boolean, Int>? = null
        val dialog = ConfirmDialog.newInstance { f, ok, which -> result = Triple(f, ok, which) }
        show(BatteryPopupNews(), dialog)
        // The battery level is written with a trailing percent sign.
        assertTrue(dialog.binding.messageText.text.endsWith("%"))
        // a scene without a cancel text hides the cancel button
        assertEquals(View.GONE, dialog.binding.cancelButton.visibility)
        dialog.binding.confirmButton.performClick()
        // The confirm button reports true with a which value of 1.
        assertEquals(Triple<Fragment, Boolean, Int>(dialog, true, 1), result)
    }
}
