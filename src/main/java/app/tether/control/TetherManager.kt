/*
 * Turns the Wi-Fi hotspot on and off and reads its state by calling hidden system methods through
 * reflection. applyConfig first stores the network settings with WifiManager's
 * setWifiApConfiguration and then asks the tethering service to start Wi-Fi tethering, passing a
 * dynamic proxy of its start callback. clear stops tethering through the same service. Each
 * reflective call catches every Throwable, and applyConfig and clear log failures through the
 * shared requestStatusListener rather than throwing.
 */
package app.tether.control

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import app.core.di.AppComponentHolder
import app.tether.control.WifiHelper.WifiNetworkConfig
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/**
 * Hotspot backend from Android O on: state and settings through WifiManager's hidden AP methods,
 * start and stop through the system's tethering service, its callback answered by [BackendProxyHandler].
 */
class TetherManager : WifiBackend(), TetherCallback {
    /**
     * Looked up from the app component on every access, so this object keeps no context of its
     * own.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    private val wifiManager: WifiManager
        get() = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    override val version: Int
        get() = try {
            // 1 when isWifiApEnabled reports the access point on, otherwise 0.
            if (wifiManager.javaClass.getMethod("isWifiApEnabled").invoke(wifiManager) as Boolean) 1 else 0
        } catch (e: Throwable) {
            // A missing or refused hidden method reads as off.
            0
        }

    override fun applyConfig(config: WifiNetworkConfig): WifiNetworkConfig {
        requestStatusListener.debug("applyConfig " + config.ssid)
        try {
            wifiManager.javaClass.getMethod("setWifiApConfiguration", android.net.wifi.WifiConfiguration::class.java)
                .invoke(wifiManager, config.toWifiConfiguration())
            val tethering = context.getSystemService("tethering")!!
            val callbackType = Class.forName("android.net.TetheringManager\$StartTetheringCallback")
            // The handler is given this object as its TetherCallback.
            val callback = Proxy.newProxyInstance(callbackType.classLoader, arrayOf(callbackType), BackendProxyHandler(this))
            tethering.javaClass.getMethod("startTethering", Int::class.javaPrimitiveType, Executor::class.java, callbackType)
                .invoke(tethering, TETHERING_WIFI, context.mainExecutor, callback)
        } catch (e: Throwable) {
            requestStatusListener.error(e, "startTethering")
        }
        // The config comes back as given, whether or not tethering started.
        return config
    }

    override fun clear() {
        requestStatusListener.debug("stopTethering")
        try {
            val tethering = context.getSystemService("tethering")!!
            tethering.javaClass.getMethod("stopTethering", Int::class.javaPrimitiveType).invoke(tethering, TETHERING_WIFI)
        } catch (e: Throwable) {
            requestStatusListener.error(e, "stopTethering")
        }
    }

    override fun onStart() {
        requestStatusListener.debug("tethering started")
    }

    override fun onStop() {
        requestStatusListener.debug("tethering stopped")
    }

    /** Log of the backends' requests. */
    class StatusLog(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }
    }

    companion object {
        /**
         * Type code for Wi-Fi tethering, passed to both startTethering and stopTethering.
         */
        private const val TETHERING_WIFI = 0

        @JvmField
        val requestStatusListener = StatusLog("TetherManager")

        /** The AP is on and is being set anew: noted before the old one is cleared. */
        @JvmStatic
        fun onRestart() {
            requestStatusListener.debug("restart")
        }
    }
}
