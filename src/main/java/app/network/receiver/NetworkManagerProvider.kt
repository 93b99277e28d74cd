package app.network.receiver

import androidx.lifecycle.MutableLiveData

/** The device's network state as pages observe it: the SSID of the current Wi-Fi. */
class NetworkManager {
    val ssid = MutableLiveData<String>()
}

object NetworkManagerProvider {
    private val manager by lazy { NetworkManager() }

    @JvmStatic
    fun get(): NetworkManager = manager

    @JvmStatic
    fun getNetworkManager(): NetworkManager = manager
}
