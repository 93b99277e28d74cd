/*
 * Builds a Wi-Fi list from a fresh scan and passes through connection details, both through the
 * shared WifiInfoScanState instance. The scan is sorted strongest first, filtered to one entry per
 * non-empty SSID, and wrapped as WifiInfo2 objects.
 */
package app.network.repository.impl

import app.config.ConfigScope
import app.net.diag.DebugLog
import app.network.receiver.WifiInfo2
import app.network.repository.SecurityCheckSource
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.withContext

class NetworkDataImp : SecurityCheckSource {
    override suspend fun getRiskItems(): List<WifiInfo2>? {
        DebugLog.d(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 174),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 107)
        )
        // The scan refresh runs on the IO dispatcher so the caller's context is not blocked.
        val sortedList = withContext(ConfigScope.ioDispatcher) {
            WifiInfoScanState.instance.refreshNetScan()
        }
        sortedList?.let {
            var wifiInfoList = arrayListOf<WifiInfo2>()
            // Because filtering runs after sorting, the entry kept per SSID is the strongest; two
            // "Home" entries at -40 and -70 keep only -40.
            val wifiHashSet = mutableSetOf<String>()
            // Strongest signal first; keep only the first entry of each non-empty SSID
            wifiInfoList = it.sortedWith(
                WifiLevelComparator()
            ).filter { x -> (x.SSID != null && x.SSID.isNotEmpty() && !wifiHashSet.contains(x.SSID)).also { wifiHashSet.add(x.SSID) } }.map {
                // Both boolean flags start false for every wrapped entry.
                WifiInfo2(
                    it.SSID, it.BSSID,
                    it.level, false, false, it.capabilities
                )
            }.toCollection(wifiInfoList)
            return wifiInfoList
        }
        // Returned only when the scan refresh produced no list.
        return null
    }

    override suspend fun getConnectInfo(): ConnectInfo = WifiInfoScanState.instance.getConnectInfo()
}
