package app.network.repository.impl

import android.net.wifi.ScanResult
import app.util3.WifiUtils

class ScanResultsFetcher {
    suspend fun fetchScanResults(): List<ScanResult>? {
        return try {
            WifiUtils.wifiManager.getScanResults()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
