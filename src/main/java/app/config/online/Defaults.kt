/*
 * Has no members; loading it only runs three decoder calls and discards their results.
 */
package app.config.online

import app.crypto.codec.XorBase64Decoder
import text.decoder.StringDecoder

object Defaults {
    init {
        StringDecoder.decode(byteArrayOf(-112, -95), 254)
        StringDecoder.decode(byteArrayOf(-117, -70), 228)
        XorBase64Decoder.decode(byteArrayOf(), 1)
    }
}
