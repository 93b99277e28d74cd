package app.network.repository.impl

import android.net.wifi.ScanResult
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** Latest Wi-Fi scan results and the current connection, as the radio reports them. */
class WifiInfoScanState private constructor() {

    suspend fun refreshNetScan(): List<ScanResult>? = ScanResultsFetcher().fetchScanResults()

    fun getConnectInfo(): ConnectInfo = WifiDataImpl.instance.getConnectInfo()

    companion object {
        @JvmStatic
        val instance: WifiInfoScanState by lazy { WifiInfoScanState() }
    }
}
