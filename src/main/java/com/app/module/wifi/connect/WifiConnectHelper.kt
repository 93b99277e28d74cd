package com.app.module.wifi.connect

import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiInfo2
import com.app.data.wifi.model.WifiController

/** Connects again to a network whose connection failed. */
object WifiConnectHelper {
    fun retryConnect(activity: FragmentActivity, wifiInfo: WifiInfo2?): Boolean =
        wifiInfo != null && WifiController.getInstance().connect(wifiInfo)
}
