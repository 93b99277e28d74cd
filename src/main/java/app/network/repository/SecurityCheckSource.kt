/*
 * Suspending contract supplying a possibly null list of risk items and the current ConnectInfo.
 */
package app.network.repository

import app.network.receiver.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface SecurityCheckSource {
    suspend fun getRiskItems(): List<WifiInfo2>?
    suspend fun getConnectInfo(): ConnectInfo
}
