package app.network.receiver

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import app.progress.context.getApplicationContext2
import com.vellafen.sceneslib.manager.network.ConnectInfo
import common.observable.ObservableValue

/**
 * The device's current connection, read from the connectivity and Wi-Fi services: [connectionChange]
 * holds it as a [ConnectInfo] (SSID, then IP address, link speed, BSSID), [currentWifi] as a [WifiInfo2].
 */
object NetworkManagerProvider {

    val connectionChange = ObservableValue<ConnectInfo>()

    @JvmStatic
    fun getInstance(): NetworkManagerProvider? = this.also { if (connectionChange.value == null) refresh() }

    @get:JvmName("instanceValue")
    val instance: NetworkManagerProvider
        get() = getInstance()!!

    /** Reads the connection again and publishes it. */
    fun refresh() {
        val context = getApplicationContext2()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifiManager = context.applicationContext.getSystemService(WifiManager::class.java)
        val active = connectivity?.activeNetworkInfo
        val info = when {
            active == null || !active.isConnected -> ConnectInfo(ConnectInfo.NetworkType.NOT_CONNECTED)
            active.type == ConnectivityManager.TYPE_WIFI -> {
                val wifi = wifiManager?.connectionInfo
                ConnectInfo(
                    ConnectInfo.NetworkType.WIFI,
                    wifi?.ssid?.removeSurrounding("\"") ?: "",
                    formatIp(wifi?.ipAddress ?: 0),
                    "${wifi?.linkSpeed ?: 0}Mbps",
                    wifi?.bssid ?: ""
                )
            }
            else -> ConnectInfo(ConnectInfo.NetworkType.MOBILE)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) connectionChange.value = info else connectionChange.postValue(info)
    }

    /** The Wi-Fi the device is on, with the security of its scan result (empty when not found). */
    fun currentWifi(): WifiInfo2 {
        val wifiManager = getApplicationContext2().applicationContext.getSystemService(WifiManager::class.java)
        val wifi = wifiManager?.connectionInfo
        val bssid = wifi?.bssid ?: ""
        val capabilities = wifiManager?.scanResults?.firstOrNull { it.BSSID == bssid }?.capabilities ?: ""
        return WifiInfo2(
            wifi?.ssid?.removeSurrounding("\"") ?: "",
            bssid,
            wifi?.rssi ?: 0,
            wifi != null && wifi.networkId != -1,
            capabilities.isNotEmpty(),
            capabilities
        )
    }

    // IPv4 address held little-endian in an int, as WifiInfo gives it
    private fun formatIp(ip: Int): String =
        "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
}
