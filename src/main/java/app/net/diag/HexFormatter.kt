package app.net.diag

import runtime.strings.StringDecoder
import app.crypto.codec.XorBase64Decoder
import java.util.Locale

/**
 * Hex formatter - formats bytes as hex strings with colons.
 */
object HexFormatter {
    init {
        // Decoded values are not kept
        StringDecoder.decode(byteArrayOf(), 28)
        XorBase64Decoder.decode(byteArrayOf(), 111)
    }

    /**
     * Convert byte array to colon-separated, upper-case hex string.
     */
    @JvmStatic
    fun toHexColon(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for ((index, byte) in bytes.withIndex()) {
            var hex = Integer.toHexString(byte.toInt())
            if (hex.length == 1) hex = "0$hex"
            if (hex.length > 2) hex = hex.substring(hex.length - 2, hex.length)
            sb.append(hex.uppercase(Locale.getDefault()))
            if (index < bytes.size - 1) sb.append(':')
        }
        return sb.toString()
    }
}
