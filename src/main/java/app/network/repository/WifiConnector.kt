/*
 * Suspending contract to connect to an SSID, given a ResultHolder of WifiConnectState; returns
 * Boolean.
 */
package app.network.repository

import app.model.WifiConnectState
import common.data.result.ResultHolder

interface WifiConnector {
    suspend fun connectWifi(
        ssid: String,
        flow: ResultHolder<WifiConnectState>
    ): Boolean
}
