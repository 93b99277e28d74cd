package app.sdk.core.manager

import app.sdk.vimedia.bridge.NetworkCheckBinder
import com.vimedia.core.kinetic.config.ADConfig

/** The app's handle on the ad SDK: its current ad configuration. */
class AdSdkManager private constructor() {
    val adConfig: ADConfig?
        get() = NetworkCheckBinder.getInstance().manager.adConfig

    companion object {
        val instance by lazy { AdSdkManager() }
    }
}
