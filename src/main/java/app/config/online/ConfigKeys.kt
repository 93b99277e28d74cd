/*
 * Wraps a package name in a one-entry map whose key comes from StringDecoder. Loading the object
 * runs seven decoder calls whose results are discarded.
 */
package app.config.online

import app.crypto.codec.XorBase64Decoder
import text.decoder.StringDecoder

object ConfigKeys {
    @JvmField
    val defaultValue = 0

    /**
     * Runs once, when the object is first used; FragmentDialSucDialogBinding reads defaultValue to
     * make it happen.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 148)
        XorBase64Decoder.decode(byteArrayOf(), 204)
        XorBase64Decoder.decode(byteArrayOf(), 235)
        XorBase64Decoder.decode(byteArrayOf(), 52)
        StringDecoder.decode(byteArrayOf(), 197)
        StringDecoder.decode(byteArrayOf(), 172)
        StringDecoder.decode(byteArrayOf(), 23)
    }

    @JvmStatic
    fun buildParams(packageName: String): Map<String, String> {
        val paramId = StringDecoder.decode(byteArrayOf(), 89)
        return mapOf(paramId to packageName)
    }
}
