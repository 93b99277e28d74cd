package app.wifi

import android.content.Context
import android.net.wifi.WifiManager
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

@RunWith(RobolectricTestRunner::class)
class WifiScanTest {
    private val wifiManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Test
    fun scanListsEachNetworkOnceStrongestFirst() = runBlocking {
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -80, 2412),
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:03", "[ESS]", -70, 2462),
            ShadowScanResult.newInstance("", "00:00:00:00:00:04", "[ESS]", -40, 2412),
        ))
        assertTrue(StartScanCoroutine().startScan())

        val list = NetworkDataImp().getRiskItems()!!
        assertEquals(listOf("Home", "Cafe"), list.map { it.name })
        assertEquals(listOf(-50, -70), list.map { it.rssi })
        assertEquals("[WPA2-PSK-CCMP][ESS]", list[0].type)
    }
}
