package com.app.module.wifi.connect

import app.network.receiver.WifiInfo2
import com.app.data.wifi.model.WifiController

/** Joins the chosen open network once the connect gate lets it through. */
class ConnectCallback(val wifiInfo: WifiInfo2) : () -> Unit {
    override fun invoke() {
        WifiController.getInstance().connect(wifiInfo)
    }
}
