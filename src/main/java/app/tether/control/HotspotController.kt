/*
 * Applies a Wi-Fi network configuration to the system WifiManager through reflection. applyConfig
 * converts the config and invokes a public WifiManager method that takes a WifiConfiguration and a
 * boolean, passing true. When version reports 1, it first calls TetherManager.onRestart and clear.
 * clear invokes a method of the same shape with null and false. Errors go to
 * TetherManager.requestStatusListener and are not rethrown.
 */
package app.tether.control

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

import app.core.di.AppComponentHolder
import app.tether.control.WifiHelper.WifiNetworkConfig

import java.lang.reflect.Method

class HotspotController : WifiBackend() {
    /**
     * Lazy, so the system service is looked up on the first read of wifiManager, using the context
     * from AppComponentHolder at that moment.
     */
    private val wifiManagerHolder = lazy {
        (context.getSystemService(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 214)) as WifiManager)
    }

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    val wifiManager: WifiManager
        get() = wifiManagerHolder.value

    override fun applyConfig(config: WifiNetworkConfig): WifiNetworkConfig {
        // Besides the SSID, the log line holds only decoded text and a fixed "****" string, so no
        // other field of config is written.
        TetherManager.requestStatusListener.debug(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 250) + config.ssid + oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 63) + "****" + "}")
        val wifiConfig: WifiConfiguration = config.toWifiConfiguration()


        try {
            // version runs its reflective probe again on every read; a result of 1 triggers a
            // restart and clear before the new config is applied.
            if (version == 1) {
                TetherManager.onRestart()
                clear()
            }
            // Boolean.TYPE matches a primitive boolean parameter; getMethod finds only public
            // methods, inherited ones included.
            val method = wifiManager.javaClass.getMethod(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 72), WifiConfiguration::class.java, java.lang.Boolean.TYPE)
            method.invoke(wifiManager, wifiConfig, true)

        } catch (e: Exception) {
            TetherManager.requestStatusListener.error(e, o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 82))
        }
        // Returns the input unchanged, whether or not the reflective call succeeded.
        return config
    }

    override fun clear() {
        TetherManager.requestStatusListener.debug(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 175))
        try {
            val method: Method = wifiManager.javaClass.getMethod(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 35), WifiConfiguration::class.java, Boolean::class.javaPrimitiveType)
            method.invoke(wifiManager, null as WifiConfiguration?, false)

        } catch (e: Exception) {
            TetherManager.requestStatusListener.error(e, o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 169))
        }
    }

    override val version: Int get() {
        return try {
            // getDeclaredMethod searches only the runtime class itself and can return non-public
            // methods, so access is forced on the next line.
            val method = wifiManager.javaClass.getDeclaredMethod(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 181))
            method.isAccessible = true
            if (method.invoke(wifiManager) as Boolean) 1 else 0
        } catch (ignored: Throwable) {
            0
        }
    }
}
