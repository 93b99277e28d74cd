package app.wifi.data

import app.util3.WifiUtils

/** The device's saved Wi-Fi configurations. */
class WifiConfigRepository {

    /** Writes the saved network configurations out; true when the system took them. */
    @Suppress("DEPRECATION")
    fun saveConfig(): Boolean = try {
        WifiUtils.wifiManager.saveConfiguration()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
