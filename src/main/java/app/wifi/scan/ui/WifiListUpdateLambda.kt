/*
 * Flags each scanned network as connected when its name equals the current SSID, and as secured
 * when a saved configuration exists for it, then sorts the list and publishes it.
 */
package app.wifi.scan.ui

import app.network.receiver.WifiInfo2
import app.util3.WifiUtils
import app.wifi.data.NetworkCheckBinder
import com.vellafen.sceneslib.manager.network.ConnectInfo

internal suspend fun WifiScanViewModel.`WifiListUpdateLambda`(
    wifiList: List<WifiInfo2>?,
    connectInfo: ConnectInfo?
) {
    var list = wifiList
    // When either the connection info or the list is null, the list is published as it came in,
    // with no flags set and no sorting.
    if (connectInfo != null && list != null) {
        for (wifiInfo in list) {
            wifiInfo.connected = wifiInfo.name == connectInfo.ssid
            val configuration = WifiUtils.findConfiguration(wifiInfo.name)
            wifiInfo.secured = configuration != null
        }
        // sortedWith returns a new list, but the flags were already set on the shared item
        // objects.
        list = list.sortedWith(NetworkCheckBinder.comparator)
    }
    publishResults(list)
}
