package app.wifi

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import app.main.MainActivity
import app.scenes.ScenesActivity
import app.ui.scenes.header.SceneHeaderFragment
import app.ui.scenes.header.WifiApSettingDialog
import cn.vxandroidqgx.enctsalloy.Starter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hotspot scene 15 without the right to change system settings: it asks first (WifiApSettingDialog), opens the settings page, and goes on with the answer. */
@RunWith(RobolectricTestRunner::class)
class HotspotPermissionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idleUntil(done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** From the start (home), with the settings right refused, opens scene 15 and waits for its permission dialog. */
    private fun openHotspotSceneAsking(): Pair<ScenesActivity, WifiApFragment> {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val home = Starter.start(null) as MainActivity
        val index = (0 until home.tabLayout.tabCount).first { home.tabLayout.getTabAt(it)!!.text == "WiFi" }
        home.tabLayout.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertTrue(ScenesManager.getInstance().openScene(app, 15))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WifiApFragment>().single()
        val animation = page.binding.animationView
        idleUntil {
            if (!animation.isAnimating) animation.playAnimation()
            page.childFragmentManager.fragments.any { it is WifiApSettingDialog }
        }
        return activity to page
    }

    private fun dialogOf(page: WifiApFragment) =
        page.childFragmentManager.fragments.filterIsInstance<WifiApSettingDialog>().single()

    @Test
    fun confirmingOpensTheSettingsPageAndItsGrantTurnsTheHotspotOn() {
        val (activity, page) = openHotspotSceneAsking()
        dialogOf(page).binding4.confirmBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the app's own settings page was opened for its answer (AdManager through the page's launcher)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(request)
        assertTrue(request.intent.dataString!!.endsWith(app.packageName))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        val animation = page.binding.animationView
        idleUntil {
            if (!animation.isAnimating) animation.playAnimation()
            activity.supportFragmentManager.fragments.any { it is SceneHeaderFragment }
        }
        assertNotNull(WifiApFragment.modelOf(page).statusLiveData.value)
    }

    @Test
    fun refusingLeavesTheHotspotAloneAndEndsTheScene() {
        val (activity, page) = openHotspotSceneAsking()
        dialogOf(page).binding4.cancelBtn.performClick()
        val animation = page.binding.animationView
        idleUntil {
            if (!animation.isAnimating) animation.playAnimation()
            activity.supportFragmentManager.fragments.any { it is SceneHeaderFragment }
        }
        assertTrue(activity.supportFragmentManager.fragments.any { it is SceneHeaderFragment })
        assertNull(WifiApFragment.modelOf(page).statusLiveData.value)
        // no settings page was asked for an answer
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }.none { it.requestCode >= 0 })
    }
}
