package app.network.receiver

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.progress.context.getApplicationContext2
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import common.observable.ObservableValue

/**
 * The device's current connection, read from the connectivity and Wi-Fi services: [connectionChange]
 * holds it as a [ConnectInfo] (SSID, then IP address, link speed, BSSID), [currentWifi] as a [WifiInfo2].
 */
object NetworkManagerProvider {

    val connectionChange = ObservableValue<ConnectInfo>()

    /** SSID of the Wi-Fi the device is on (the connecting dialog waits for its network here). */
    val ssid = MutableLiveData<String>()

    /** Last connection state the broadcasts reported (state, on Wi-Fi, supplicant code, message). */
    val connectState = ObservableValue<ConnectionInfo>()

    /** Wi-Fi radio state the broadcasts reported. */
    val wifiStateData = ObservableValue<WifiState>()

    @JvmStatic
    fun get(): NetworkManagerProvider = this

    fun getNetworkManager(): NetworkManagerProvider = this

    /** The last activity launch in the app (the home's scenes refresh their texts on a launch after the last config). */
    val activityTracker = ObservableValue<ActivityLaunchRecord?>()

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
        if (info.networkType == ConnectInfo.NetworkType.WIFI) ssid.postValue(info.ssid)
    }

    /** A broadcast's connection state: kept and the connection read again. */
    fun updateNetWorkState(state: NetworkState, isWifi: Boolean, code: Int, message: String) {
        connectState.postValue(ConnectionInfo(state, isWifi, code, message))
        refresh()
    }

    /** Connected: read the device's connection details again. */
    fun attachDevInfo() = refresh()

    /** The network changed under the same Wi-Fi: read the connection again. */
    fun reConnectionNetwork() = refresh()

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
