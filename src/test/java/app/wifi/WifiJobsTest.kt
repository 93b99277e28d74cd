package app.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.layout.tiles.TextSpec
import app.network.receiver.WifiInfo2
import app.tether.control.WifiHelper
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
        val applied = wifiManager.javaClass.getMethod("getWifiApConfiguration").invoke(wifiManager) as WifiConfiguration
        assertEquals("\"Shared\"", applied.SSID)
        assertEquals("secret123", applied.preSharedKey)

        assertEquals(0, WifiHelper.backendVersion)
        assertTrue(WifiRepository().closeHotSharing())
    }

    @Test
    fun detailsOfANetworkNotConnectedListItsNameSignalAndSecurity() = runBlocking {
        val model = WifiDetailViewModelFactory().create(WifiDetailViewModel::class.java)
        model.loadWifiDetailsCoroutine(WifiInfo2("Home", "aa:bb:cc:dd:ee:ff", -60, false, true, "[WPA2-PSK-CCMP][ESS]"))
        val rows: List<TextSpec> = model.details.value!!
        assertEquals(listOf(1, 2, 3), rows.map { it.id })
        assertEquals("Home", rows[0].content)
    }
}
