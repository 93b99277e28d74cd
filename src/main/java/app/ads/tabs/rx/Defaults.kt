/*
 * Holds one shared tagged logger, created once when the object first loads.
 */
package app.ads.tabs.rx

import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder

object Defaults {

    @JvmField
    val defaultKey: Logger.Tagged = Logger.getLogger(XorBase64Decoder.decode(byteArrayOf(), 32))
}
