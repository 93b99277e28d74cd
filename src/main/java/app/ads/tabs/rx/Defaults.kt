package app.ads.tabs.rx

import app.core.logging.Loggers
import app.core.logging.Loggers.Logger
import app.crypto.codec.XorBase64Decoder

object Defaults {

    @JvmField
    val defaultKey: Logger = Loggers.get(XorBase64Decoder.decode(byteArrayOf(), 32))
}
