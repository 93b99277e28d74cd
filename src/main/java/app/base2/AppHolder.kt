package app.base2

import app.base2.impl.AppInfoImpl
import app.bridge.api.AppHost
import app.crypto.codec.XorBase64Decoder

class AppHolder {

    val appInfoLazy = lazy {
        AppInfoImpl()
    }

    var appHost: AppHost? = null

    companion object {
        val appComponentLazy = lazy { AppHolder() }

        init {
            // The decoded value is not used
            XorBase64Decoder.decode(byteArrayOf(), 205)
        }
    }
}
