/*
 * Requests a Wi-Fi scan via WifiUtils; any exception is printed and reported as false.
 */
package app.network.repository.impl

import app.util3.WifiUtils

@Suppress("DEPRECATION")
class StartScanCoroutine {
    fun startScan(): Boolean {
        return try {
            WifiUtils.wifiManager.startScan()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }
}
