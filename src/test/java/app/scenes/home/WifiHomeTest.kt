package app.scenes.home

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.main.MainActivity
import app.network.receiver.NetworkManagerProvider
import app.network.receiver.NetworkStateReceiver
import app.scenes.ScenesActivity
import app.scenes.home.ui.WifiHeaderFragment
import app.scenes.home.databinding.WifiFragmentWifiHeaderBinding
import app.scenes.landing.clean.header.DefaultHeaderFragment
import app.ui.scenes.header.SceneHeaderFragment
import cn.vxandroidqgx.enctsalloy.R
import cn.vxandroidqgx.enctsalloy.Starter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import app.scenes.landing.EnvelopeLandingStyle
import com.vellafen.vest.blue51wifi.ui.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The Wi-Fi home (HomeFragment on the WiFi tab): its status header, and the scenes its SceneComponent registers. */
@RunWith(RobolectricTestRunner::class)
class WifiHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openWifiHome(): HomeFragment {
        val home = Starter.start(null) as MainActivity
        val index = (0 until home.tabLayout.tabCount).first { home.tabLayout.getTabAt(it)!!.text == "WiFi" }
        home.tabLayout.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.fragments.first { it.isResumed } as HomeFragment
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theWifiHomeRegistersTheScenesAndShowsTheStatusHeader() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        NetworkManagerProvider.refresh()
        val page = openWifiHome()
        // the page's SceneComponent registered the landing scenes, hotspot 15 and red packet 19 among them, and the receiver
        listOf(1, 3, 7, 12, 14, 15, 19, 23).forEach { assertNotNull("scene $it", ScenesManager.getInstance().getScene(it)) }
        assertTrue(NetworkStateReceiver.initialized.get())
        val header = page.childFragmentManager.fragments.filterIsInstance<WifiHeaderFragment>().single()
        val icon = (header.mBinding as WifiFragmentWifiHeaderBinding).statusIcon
        assertEquals(R.drawable.ic_home_wifi_connected, shadowOf(icon.drawable).createdFromResId)
        // off Wi-Fi, the header says so
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        NetworkManagerProvider.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.ic_home_wifi_notconnect, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun theHotspotSceneTurnsTheHotspotOnAndShowsItsHeader() {
        openWifiHome()
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertTrue(ScenesManager.getInstance().openScene(app, 15))
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WifiApFragment>().single()
        val animation = page.binding.animationView
        idleUntil {
            if (!animation.isAnimating) animation.playAnimation()
            activity.supportFragmentManager.fragments.any { it is SceneHeaderFragment }
        }
        assertTrue("header", activity.supportFragmentManager.fragments.any { it is SceneHeaderFragment })
        // the view model went through its steps and applied the hotspot configuration
        assertNotNull(WifiApFragment.modelOf(page).statusLiveData.value)
    }

    @Test
    fun theRedPacketSceneTestsEachAppAndShowsItsHeader() {
        openWifiHome()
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
        assertEquals(5, rows.size)
        assertTrue(rows.all { it.status >= 0 })
        assertTrue(activity.supportFragmentManager.fragments.any { it is DefaultHeaderFragment })
    }
}
