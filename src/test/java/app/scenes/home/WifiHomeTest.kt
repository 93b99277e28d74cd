/*
 * Robolectric tests that start the program, switch its main activity to the WiFi tab and check the
 * page's header, scenes and click handlers. openWifiHome is the shared entry point. The scene
 * tests then empty the application's started-activity queue, ask the ScenesManager singleton to
 * open a scene type, and build a ScenesActivity from the one intent that call recorded. Polling
 * helpers drive progress by alternating short real sleeps with advancing the paused main looper.
 * Network, app-op and camera state is set on shadows of system services before the page reads it.
 */
package app.scenes.home

import android.app.Activity
import android.app.AppOpsManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.Process
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.ContentItem
import app.main.MainActivity
import app.model.SceneStatus
import app.network.receiver.NetworkManagerProvider
import app.network.receiver.NetworkStateReceiver
import app.scenes.ScenesActivity
import app.scenes.home.databinding.WifiFragmentWifiHeaderBinding
import app.scenes.home.ui.WifiHeaderFragment
import app.scenes.landing.EnvelopeLandingStyle
import app.scenes.landing.clean.header.DefaultHeaderFragment
import app.tools.viewmodel.SettingsHelper
import app.ui.scenes.header.SceneHeaderFragment
import app.ui.scenes.header.WifiApSettingDialog
import app.wifi.databinding.HeaderBaseBinding
import cn.vxandroidqgx.enctsalloy.R
import cn.vxandroidqgx.enctsalloy.Starter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import com.vellafen.vest.blue51wifi.ui.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowNetworkInfo

/** The Wi-Fi home (HomeFragment on the WiFi tab): its status header, the scenes its SceneComponent registers, and its click handlers (a scene cell opens its scene, a header menu tool runs). */
@RunWith(RobolectricTestRunner::class)
class WifiHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starter.start(null) is cast to MainActivity, and the tab whose text is exactly "WiFi" is
     * selected. The first resumed fragment is returned as HomeFragment, so any other resumed
     * fragment fails with a ClassCastException.
     */
    private fun openWifiHome(): HomeFragment {
        val home = Starter.start(null) as MainActivity
        val index = (0 until home.tabLayout.tabCount).first { home.tabLayout.getTabAt(it)!!.text == "WiFi" }
        home.tabLayout.getTabAt(index)!!.select()
        // Runs the pending main-looper tasks so the tab's fragment transaction commits and the
        // page is resumed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.fragments.first { it.isResumed } as HomeFragment
    }

    /**
     * Polls up to 1500 rounds. Each round tests done first and returns as soon as it holds;
     * otherwise it sleeps 2 ms of real time and advances the looper 50 ms. It returns silently on
     * timeout, so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theWifiHomeRegistersTheScenesAndShowsTheStatusHeader() {
        // A connected Wi-Fi network is set before the page opens, so the header's first state is
        // the connected one.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        NetworkManagerProvider.refresh()
        val page = openWifiHome()
        // the page's SceneComponent registered the landing scenes, hotspot 15 and red packet 19 among them, and the receiver
        listOf(1, 3, 7, 12, 14, 15, 19, 23).forEach { assertNotNull("scene $it", ScenesManager.getInstance().getScene(it)) }
        assertTrue(NetworkStateReceiver.initialized.get())
        val header = page.childFragmentManager.fragments.filterIsInstance<WifiHeaderFragment>().single()
        // The icon is checked by the resource id its drawable was created from, read through the
        // drawable's shadow. The same view is read again after the change.
        val icon = (header.mBinding as WifiFragmentWifiHeaderBinding).statusIcon
        assertEquals(R.drawable.ic_home_wifi_connected, shadowOf(icon.drawable).createdFromResId)
        // off Wi-Fi, the header says so
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        NetworkManagerProvider.refresh()
        // The header's update runs on the main looper, so the looper is idled before the icon is
        // read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.ic_home_wifi_notconnect, shadowOf(icon.drawable).createdFromResId)
    }

    /** From the home, opens hotspot scene 15 in the scenes screen, as the catalogue does. */
    private fun openHotspotScene(): Pair<ScenesActivity, WifiApFragment> {
        openWifiHome()
        // Each nextStartedActivity call removes one recorded intent. Emptying the queue makes the
        // intent read after openScene the scene's own.
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertTrue(ScenesManager.getInstance().openScene(app, 15))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<WifiApFragment>().single()
    }

    /** Plays the scene's animation (its steps follow it) until [done]. */
    private fun runSceneUntil(page: WifiApFragment, done: () -> Boolean) {
        val animation = page.binding.animationView
        // The animation is restarted whenever it has stopped, in the same poll that tests done.
        // This keeps the scene's steps moving until done holds or idleUntil's rounds run out.
        idleUntil {
            if (!animation.isAnimating) animation.playAnimation()
            done()
        }
    }

    private fun headerShown(activity: ScenesActivity) = activity.supportFragmentManager.fragments.any { it is SceneHeaderFragment }

    @Test
    fun theHotspotSceneTurnsTheHotspotOnAndShowsItsHeader() {
        val (activity, page) = openHotspotScene()
        runSceneUntil(page) { headerShown(activity) }
        assertTrue("header", headerShown(activity))
        // the view model went through its steps and applied the hotspot configuration
        assertNotNull(WifiApFragment.modelOf(page).statusLiveData.value)
    }

    /** Scene 15 without the right to change system settings: it asks first (WifiApSettingDialog) and waits for the answer. */
    private fun openHotspotSceneAsking(): Pair<ScenesActivity, WifiApFragment> {
        // MODE_ERRORED for the write-settings op of this uid and package, set before the scene
        // opens, makes the scene find the right missing.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val (activity, page) = openHotspotScene()
        runSceneUntil(page) { page.childFragmentManager.fragments.any { it is WifiApSettingDialog } }
        return activity to page
    }

    private fun dialogOf(page: WifiApFragment) =
        page.childFragmentManager.fragments.filterIsInstance<WifiApSettingDialog>().single()

    @Test
    fun confirmingTheSettingsRightOpensTheSettingsPageAndItsGrantTurnsTheHotspotOn() {
        val (activity, page) = openHotspotSceneAsking()
        dialogOf(page).binding4.confirmBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the app's own settings page was opened for its answer (AdManager through the page's launcher)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(request)
        assertTrue(request.intent.dataString!!.endsWith(app.packageName))
        // Returns RESULT_OK with the same intent, as if the user came back from the settings page.
        // This lets the waiting scene go on to its steps.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        runSceneUntil(page) { headerShown(activity) }
        assertNotNull(WifiApFragment.modelOf(page).statusLiveData.value)
    }

    @Test
    fun refusingTheSettingsRightLeavesTheHotspotAloneAndEndsTheScene() {
        val (activity, page) = openHotspotSceneAsking()
        dialogOf(page).binding4.cancelBtn.performClick()
        runSceneUntil(page) { headerShown(activity) }
        assertTrue(headerShown(activity))
        // A null status means no hotspot configuration was applied, even though the scene still
        // reached its header.
        assertNull(WifiApFragment.modelOf(page).statusLiveData.value)
        // no settings page was asked for an answer
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }.none { it.requestCode >= 0 })
    }

    @Test
    fun theRedPacketSceneTestsEachAppAndShowsItsHeader() {
        openWifiHome()
        // Set after the home opens, so scene 19 finds a connected Wi-Fi network, and refreshed as
        // in the first test.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        NetworkManagerProvider.refresh()
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertTrue(ScenesManager.getInstance().openScene(app, 19))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is DefaultHeaderFragment } }
        // five apps were tested (the scene keeps the rows): online, each row holds its test time (untested rows hold -1)
        val rows = (ScenesManager.getInstance().getScene(19) as EnvelopeLandingStyle).dataList!!
        // The rows are read from the scene instance held in ScenesManager. dataList!! fails if the
        // scene has none.
        assertEquals(5, rows.size)
        assertTrue(rows.all { it.status >= 0 })
        assertTrue(activity.supportFragmentManager.fragments.any { it is DefaultHeaderFragment })
    }

    /** Waits for the list's rows, lays it out and clicks the row of [type]. */
    private fun clickRow(list: RecyclerView, type: Int) {
        // Waits up to 500 rounds for the adapter to hold items. Once it does, each later round
        // returns at its first check, without sleeping or idling.
        repeat(500) {
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // measure and layout at a fixed size make the RecyclerView bind view holders; without a
        // layout, findViewHolderForAdapterPosition finds nothing.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val items = (list.adapter as com.drakeet.multitype.MultiTypeAdapter).items
        // If no item has the type, position is -1 and the !! on the next line throws.
        val position = items.indexOfFirst { (it as SceneStatus).type == type }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSceneCellOfTheHomeGridOpensItsSceneAndIsMarkedRun() {
        val page = openWifiHome()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val grid = (page.mBinding as HeaderBaseBinding).sceneList
        clickRow(grid, 23)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        // The cell is read from gridAdapter after the click; updateTime above zero marks its scene
        // as run.
        val cell = page.gridAdapter.items.first { (it as SceneStatus).type == 23 } as SceneStatus
        assertTrue(cell.updateTime > 0)
    }

    @Test
    fun theTorchOfTheHeaderMenuSwitchesTheTorch() {
        // Camera "0", whose characteristics report a flash, is added to the shadowed CameraManager
        // before the page opens, so the torch tool has a camera to switch.
        val cameras = app.getSystemService(CameraManager::class.java)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        Shadow.extract<ShadowCameraManager>(cameras).addCamera("0", flash)
        val page = openWifiHome()
        val header = page.childFragmentManager.fragments.filterIsInstance<WifiHeaderFragment>().single()
        val menu = (header.mBinding as WifiFragmentWifiHeaderBinding).recyclerView
        assertTrue(header.menuAdapter.items.all { it is ContentItem })
        clickRow(menu, 511)
        assertTrue(SettingsHelper.TorchController.getTorchOn())
        assertTrue(Shadow.extract<ShadowCameraManager>(cameras).getTorchMode("0"))
        // A second click on the same row switches the torch off again.
        clickRow(menu, 511)
        assertTrue(!SettingsHelper.TorchController.getTorchOn())
    }
}
