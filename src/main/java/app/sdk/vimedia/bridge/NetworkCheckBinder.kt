package app.sdk.vimedia.bridge

import com.vimedia.ad.common.ADManager

/** The bridge to the VIMedia SDK: holds its ad manager, created on first use. */
class NetworkCheckBinder private constructor() {
    val manager: ADManager = ADManager.getInstance()

    companion object {
        private val shared by lazy { NetworkCheckBinder() }
        fun getInstance(): NetworkCheckBinder = shared
    }
}
