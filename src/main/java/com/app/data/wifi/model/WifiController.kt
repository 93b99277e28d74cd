package com.app.data.wifi.model

import android.net.wifi.WifiConfiguration
import app.network.receiver.WifiInfo2
import app.network.repository.impl.WifiDataImpl
import app.util3.WifiUtils

/** The device's Wi-Fi radio: turn it on, connect to, disconnect from and forget networks. */
@Suppress("DEPRECATION")
class WifiController private constructor() {

    /** Opens the system Wi-Fi settings where the radio can't be switched by the app. */
    fun openWifiSettings() {
        if (!WifiUtils.isWifiEnabled2() && !WifiUtils.setWifiEnabled2(true)) WifiUtils.openWifiSettings()
    }

    fun enableWifi(): Boolean = WifiUtils.setWifiEnabled2(true)

    /** Joins [wifi] with [password] (empty for an open network). */
    fun connect(wifi: WifiInfo2, password: String = ""): Boolean {
        val manager = WifiUtils.wifiManager
        val saved = WifiUtils.findConfiguration(wifi.name)
        val networkId = saved?.networkId ?: manager.addNetwork(WifiConfiguration().apply {
            SSID = "\"" + wifi.name + "\""
            if (password.isEmpty()) allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE) else preSharedKey = "\"" + password + "\""
        })
        return networkId != -1 && manager.enableNetwork(networkId, true)
    }

    fun disconnect(): Boolean = WifiUtils.wifiManager.disconnect()

    fun removeConnect(wifi: WifiInfo2): Boolean = WifiDataImpl.instance.removeConnect(wifi)

    companion object {
        private val sInstance by lazy { WifiController() }

        @JvmStatic
        fun getInstance(): WifiController = sInstance
    }
}
