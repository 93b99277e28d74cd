/*
 * Turns Wi-Fi on or off only after the repository's hotspot shutdown reports success.
 */
package app.wifi.data

import app.util3.WifiUtils

class SetWifiAbleLambda(private val repository: WifiRepository, private val state: Boolean) {

    suspend operator fun invoke() = repository.closeHotSharing() && WifiUtils.setWifiEnabled2(state)
}
