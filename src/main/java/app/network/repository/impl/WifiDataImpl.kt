/*
 * Builds a ConnectInfo for the current Wi-Fi from the shared WifiUtils manager, falling back to
 * mobile or not connected as NetworkUtils reports, and forgets a saved network by its name. One
 * lazily created instance serves every caller.
 */
package app.network.repository.impl

import android.text.format.Formatter
import app.network.receiver.WifiInfo2
import app.util3.NetworkUtils
import app.util3.WifiUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** The Wi-Fi data the detail page reads: the current connection and forgetting a saved network. */
class WifiDataImpl {

    @Suppress("DEPRECATION")
    fun getConnectInfo(): ConnectInfo {
        val manager = WifiUtils.wifiManager
        val info = manager.connectionInfo
        // A networkId of -1 means no network is joined, so with Wi-Fi off or unjoined the result
        // carries no SSID, IP, speed or BSSID.
        if (manager.isWifiEnabled && info != null && info.networkId != -1) {
            return ConnectInfo(
                ConnectInfo.NetworkType.WIFI,
                info.ssid.removeSurrounding("\""),
                Formatter.formatIpAddress(info.ipAddress),
                info.linkSpeed.toString() + "Mbps",
                info.bssid ?: ""
            )
        }
        return ConnectInfo(
            if (NetworkUtils.isNetworkAvailable()) ConnectInfo.NetworkType.MOBILE else ConnectInfo.NetworkType.NOT_CONNECTED
        )
    }

    fun removeConnect(wifi: WifiInfo2): Boolean = WifiUtils.forgetNetwork(wifi.name)

    companion object {
        @JvmStatic
        val instance: WifiDataImpl by lazy { WifiDataImpl() }
    }
}
