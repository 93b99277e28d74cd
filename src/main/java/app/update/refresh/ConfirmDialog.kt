/*
 * Holds the RemoteConfig keys AdCallbackBase reads and writes. elapsedKey stores whether the
 * interval has passed. cacheKey stores the last interval seen, so a changed interval forces a
 * fresh check. skipCheckKey, when set, turns the switch off outright.
 */
package app.update.refresh

import support.strings.StringDecoder
import app.crypto.codec.XorBase64Decoder

object ConfirmDialog {
    init {
        // The decoded value is not kept
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (38 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    @JvmField
    val elapsedKey: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (213 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }
    @JvmField
    val cacheKey: String = XorBase64Decoder.decode(
        byteArrayOf(),
        251
    )
    @JvmField
    val skipCheckKey: String = StringDecoder.decode(
        byteArrayOf(),
        23
    )
}
