package app.base2

import app.base2.impl.AppInfoImpl
import app.bridge.api.AppHost
import app.crypto.codec.XorBase64Decoder

class AppHolder {

    val appInfoLazy = lazy {
        AppInfoImpl()
    }

    var appHost: AppHost? = null

    /** The app host, under the name the start-up module sets it by. */
    var appComponent: AppHost?
        get() = appHost
        set(value) { appHost = value }

    companion object {
        val appComponentLazy = lazy { AppHolder() }

        val instance: AppHolder get() = appComponentLazy.value

        init {
            // The decoded value is not used
            XorBase64Decoder.decode(byteArrayOf(), 205)
        }
    }
}
