/*
 * Tests the scan path below the list screen. StartScanCoroutine starts the scan, and
 * NetworkDataImp turns WifiManager's results into list items. WifiScanViewModel orders those items
 * with the connection from WifiDataImpl and publishes the rows in scanResults. The detail view
 * model's removeConnectCoroutine is checked on a saved and an unsaved network. JUnit creates a new
 * test instance per test, so model is built fresh each time; shownRows idles the main looper so
 * posted LiveData values arrive before they are read.
 */
package app.wifi

import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import app.network.receiver.WifiInfo2
import app.network.repository.impl.WifiDataImpl
import app.wifi.scan.ui.WifiListUpdateLambda
import app.wifi.scan.ui.WifiScanViewModel
import app.wifi.scan.ui.WifiViewModelFactory
import com.vellafen.sceneslib.manager.network.WifiState
import android.net.wifi.WifiConfiguration
import wifi.ui.detail.WifiDetailViewModel
import wifi.ui.detail.WifiDetailViewModelFactory
import wifi.ui.detail.removeConnectCoroutine
import app.network.repository.impl.NetworkDataImp
import app.network.repository.impl.StartScanCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class WifiScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val model = WifiViewModelFactory().create(WifiScanViewModel::class.java)

    private fun shownRows(): List<Any> {
        shadowOf(Looper.getMainLooper()).idle()
        return model.scanResults.value!!
    }

    @Test
    fun scanListsEachNetworkOnceStrongestFirst() = runBlocking {
        // Four results go in: Cafe twice under different BSSIDs, Home once, and one with an empty
        // name.
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -80, 2412),
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:03", "[ESS]", -70, 2462),
            ShadowScanResult.newInstance("", "00:00:00:00:00:04", "[ESS]", -40, 2412),
        ))
        // The scan must report that it started before the results are read.
        assertTrue(StartScanCoroutine().startScan())

        val list = NetworkDataImp().getRiskItems()!!
        // One item per name with its strongest reading: Cafe keeps -70 over -80, and the nameless
        // result is dropped although its -40 is the strongest. Home at -50 then sorts before Cafe
        // at -70.
        assertEquals(listOf("Home", "Cafe"), list.map { it.name })
        assertEquals(listOf(-50, -70), list.map { it.rssi })
        // type holds the result's raw capabilities string, unchanged.
        assertEquals("[WPA2-PSK-CCMP][ESS]", list[0].type)
    }

    @Test
    fun listPutsTheCurrentConnectionFirst() = runBlocking {
        // location permission and provider go by hidden (here empty) names
        shadowOf(app).grantPermissions("")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled("", true)
        wifiManager.isWifiEnabled = true
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -80, 2412),
        ))
        val connection = ShadowWifiInfo.newInstance()
        shadowOf(connection).setSSID("Cafe")
        shadowOf(connection).setNetworkId(3)
        shadowOf(wifiManager).setConnectionInfo(connection)

        // The extension merges the scan items with the current connection info and publishes the
        // rows in scanResults, which shownRows reads.
        model.WifiListUpdateLambda(NetworkDataImp().getRiskItems(), WifiDataImpl.instance.getConnectInfo())

        val rows = shownRows().map { it as WifiInfo2 }
        assertEquals(listOf("Cafe", "Home"), rows.map { it.name })
        // Cafe moves ahead of the stronger Home because it is the connection, and only Cafe is
        // marked connected.
        assertEquals(listOf(true, false), rows.map { it.connected })
    }

    @Test
    fun withoutLocationPermissionTheListAsksForIt() {
        // No permission is granted in this test, so the scan yields the single location-permission
        // state instead of network rows.
        model.startScan()
        assertEquals(listOf(WifiState.TYPE_LOCATION_PERMISSION), shownRows())
    }

    @Test
    fun forgettingASavedNetworkRemovesItAndClosesTheDetailPage() = runBlocking {
        wifiManager.isWifiEnabled = true
        wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Home\"" })
        val detail = WifiDetailViewModelFactory().create(WifiDetailViewModel::class.java)

        // Other is neither saved nor marked connected, so nothing is removed and finishEvent stays
        // unset.
        detail.removeConnectCoroutine(WifiInfo2("Other", "aa:bb", -50, false, true, "[ESS]"))
        assertEquals(null, detail.finishEvent.value)

        detail.removeConnectCoroutine(WifiInfo2("Home", "aa:bb", -50, true, true, "[WPA2-PSK-CCMP][ESS]"))
        assertTrue(wifiManager.configuredNetworks.none { it.SSID == "\"Home\"" })
        // finishEvent turns true only after the saved Home has been removed.
        assertEquals(true, detail.finishEvent.value)
    }
}
