/*
 * Wraps WifiManager to read and switch the Wi-Fi state, open a settings screen and forget a saved
 * network. Each call fetches the manager afresh from the application context through the
 * wifiManager getter. forgetNetwork first uses findConfiguration to map an SSID to a saved
 * configuration. It then removes that configuration by network id and saves the change.
 */
package app.util3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.crypto.codec.XorBase64Decoder
import app.progress.context.getApplicationContext2
import base.codec.StringDecoder

object WifiUtils {

    init {
        StringDecoder.decode(byteArrayOf(), 177)
    }

    @JvmStatic
    val wifiManager: WifiManager
        get() {
            val ctx: Context = getApplicationContext2()
            // A lookup by service name is tried first, then a lookup by class; if both give null,
            // a NullPointerException is thrown.
            val service = ctx.getSystemService(StringDecoder.decode(byteArrayOf(), 5))
                ?: ctx.getSystemService(WifiManager::class.java)
                ?: throw NullPointerException(XorBase64Decoder.decode(byteArrayOf(), 44))

            return service as WifiManager
        }

    @JvmStatic
    fun isWifiEnabled2(): Boolean {
        // Any exception reads as disabled, so callers cannot tell a failure apart from Wi-Fi being
        // off.
        return try {
            wifiManager.isWifiEnabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun setWifiEnabled2(enabled: Boolean): Boolean {
        return try {
            wifiManager.setWifiEnabled(enabled)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun openWifiSettings() {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 117))
        // The application context is not an Activity, so the new-task flag is needed to start an
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getApplicationContext2().startActivity(intent)
    }

    @JvmStatic
    fun forgetNetwork(ssid: String): Boolean {
        val config = findConfiguration(ssid)
        if (config != null) {
            val networkId = config.networkId
            val wifiManager = wifiManager
            if (wifiManager.removeNetwork(networkId)) {
                // Saving persists the removal in the stored configuration list.
                wifiManager.saveConfiguration()

                return true
            } else {
                LogUtils.logDebug(
                    XorBase64Decoder.decode(byteArrayOf(), 199),
                    StringDecoder.decode(byteArrayOf(), 38)
                )

                return false
            }
        } else {
            LogUtils.logDebug(
                XorBase64Decoder.decode(byteArrayOf(), 53),
                XorBase64Decoder.decode(byteArrayOf(), 217) + ssid
            )

            return false
        }
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun findConfiguration(ssid: String): WifiConfiguration? {

        // 配置中的SSID带引号，这里加上引号再比较
        val formattedSsid = "\"" + ssid + "\""

        // configuredNetworks can be null, in which case null is returned; otherwise the first
        // exact SSID match wins.
        val configuredNetworks = wifiManager.configuredNetworks
        if (configuredNetworks != null) {
            for (config in configuredNetworks) {
                if (config.SSID == formattedSsid) {
                    return config
                }
            }
        }
        return null
    }
}
