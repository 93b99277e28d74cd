package app.scenes.home

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.ContentItem
import app.main.MainActivity
import app.model.SceneStatus
import app.scenes.ScenesActivity
import app.scenes.home.databinding.WifiFragmentWifiHeaderBinding
import app.scenes.home.ui.WifiHeaderFragment
import app.tools.viewmodel.SettingsHelper
import app.wifi.databinding.HeaderBaseBinding
import cn.vxandroidqgx.enctsalloy.Starter
import com.vellafen.vest.blue51wifi.ui.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager

/** The Wi-Fi home's click handlers: a scene cell opens its scene (HomeItemClickHandler), a header menu tool runs (ItemClickHandler). */
@RunWith(RobolectricTestRunner::class)
class HomeClicksTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openWifiHome(): HomeFragment {
        val home = Starter.start(null) as MainActivity
        val index = (0 until home.tabLayout.tabCount).first { home.tabLayout.getTabAt(it)!!.text == "WiFi" }
        home.tabLayout.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.fragments.first { it.isResumed } as HomeFragment
    }

    /** Waits for the list's rows, lays it out and clicks the row of [type]. */
    private fun clickRow(list: RecyclerView, type: Int) {
        repeat(500) {
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val items = (list.adapter as com.drakeet.multitype.MultiTypeAdapter).items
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
        val cell = page.gridAdapter.items.first { (it as SceneStatus).type == 23 } as SceneStatus
        assertTrue(cell.updateTime > 0)
    }

    @Test
    fun theTorchOfTheHeaderMenuSwitchesTheTorch() {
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
        clickRow(menu, 511)
        assertTrue(!SettingsHelper.TorchController.getTorchOn())
    }
}
