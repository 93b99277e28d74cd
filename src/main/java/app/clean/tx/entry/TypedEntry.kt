/*
 * Pairs a numeric type with a Section and builds its text form from decoded pieces.
 */
package app.clean.tx.entry

import app.ad.functional.Section
import app.crypto.builder.strings.core.ArgMap
import app.crypto.codec.XorBase64Decoder
import support.strings.StringDecoder

data class TypedEntry(val type: Int, val value: Section) {
    override fun toString(): String {
        return buildString {
            append(XorBase64Decoder.decode(byteArrayOf(), 128))
            append(type)
            append(StringDecoder.decode(byteArrayOf(), 94))
            append(value)
            // Returning from inside buildString makes ArgMap.decode's output, not the raw builder
            // text, the final string.
            return ArgMap.decode(
                byteArrayOf(),
                172,
                this
            )
        }
    }
}
