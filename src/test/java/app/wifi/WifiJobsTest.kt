/*
 * Drives three background pieces directly, without any screen. WifiHelper's hotspot backend writes
 * a configuration, which is read back from WifiManager. The detail view model builds rows for a
 * network that is not connected. The hotspot view model marks one step as done. Coroutine calls
 * run inside runBlocking so each test waits for them to finish.
 */
package app.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.base.livedata.State
import app.layout.tiles.TextSpec
import app.model.Segment
import app.network.receiver.WifiInfo2
import app.tether.control.WifiHelper
import app.ui.scenes.header.WifiApViewModel
import app.wifi.data.WifiRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wifi.ui.detail.WifiDetailViewModel
import wifi.ui.detail.WifiDetailViewModelFactory
import wifi.ui.detail.loadWifiDetailsCoroutine

@RunWith(RobolectricTestRunner::class)
class WifiJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Test
    fun hotspotSettingsAreAppliedAndAClosedHotspotNeedsNoClosing() = runBlocking {
        WifiHelper.backend.applyConfig(WifiHelper.WifiNetworkConfig("\"Shared\"", "secret123"))
        // getWifiApConfiguration is not part of the public SDK surface, so it is called by
        // reflection.
        val applied = wifiManager.javaClass.getMethod("getWifiApConfiguration").invoke(wifiManager) as WifiConfiguration
        assertEquals("\"Shared\"", applied.SSID)
        assertEquals("secret123", applied.preSharedKey)

        // With backend version 0 and no hotspot open, closeHotSharing has nothing to close and
        // answers true.
        assertEquals(0, WifiHelper.backendVersion)
        assertTrue(WifiRepository().closeHotSharing())
    }

    @Test
    fun detailsOfANetworkNotConnectedListItsNameSignalAndSecurity() = runBlocking {
        val model = WifiDetailViewModelFactory().create(WifiDetailViewModel::class.java)
        model.loadWifiDetailsCoroutine(WifiInfo2("Home", "aa:bb:cc:dd:ee:ff", -60, false, true, "[WPA2-PSK-CCMP][ESS]"))
        val rows: List<TextSpec> = model.details.value!!
        // A network that is not connected gets exactly the rows with ids 1, 2 and 3, and the first
        // row carries the network's name.
        assertEquals(listOf(1, 2, 3), rows.map { it.id })
        assertEquals("Home", rows[0].content)
    }

    @Test
    fun hotspotStepsAreMarkedDoneOneByOne() {
        val model = WifiApViewModel()
        model.apList.setState(State.Success(listOf(Segment(0, 1, "wifi", 0), Segment(1, 2, "ap", 0))))
        model.updateApStatus(1)
        // Both segments start at state 0; updateApStatus(1) changes only the second, giving [0,
        // 3].
        assertEquals(listOf(0, 3), model.apList.getState()!!.data.map { it.state })
    }
}
