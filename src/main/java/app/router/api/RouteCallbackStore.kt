/*
 * Extends AdCallbackHolder with String and Int type arguments, and runs decoder calls when the
 * Bootstrap object or the companion is first initialised; begin is computed during companion
 * initialisation and is always true.
 */
package app.router.api

import app.crypto.codec.XorBase64Decoder
import codec.text.StringDecoder
import core.callback.AdCallbackHolder

interface RouteCallbackStore : AdCallbackHolder<String, Int> {

    object Bootstrap {
        init {
            // Results are discarded; only the decoder calls run.
            StringDecoder.decode(byteArrayOf(), 222)
            XorBase64Decoder.decode(byteArrayOf(), 91)
            XorBase64Decoder.decode(byteArrayOf(), 226)
            XorBase64Decoder.decode(byteArrayOf(), 72)
        }
    }

    companion object {
        @JvmField
        val begin: Boolean = initBegin()

        @JvmStatic
        fun initBegin(): Boolean {
            // Touching Bootstrap forces its init block to run before the companion's own decoder
            // calls.
            Bootstrap
            XorBase64Decoder.decode(byteArrayOf(), 107)
            StringDecoder.decode(byteArrayOf(), 245)
            XorBase64Decoder.decode(byteArrayOf(), 204)
            StringDecoder.decode(byteArrayOf(), 165)
            return true
        }
    }
}
