/*
 * Holds an integer code with an optional label and value, both null by default; equality and
 * copying come from the data class over all three.
 */
package app.model.value

import app.crypto.codec.XorBase64Decoder
import app.crypto.format.text.ArgMap
import common.text.StringDecoder

data class TaggedValue<out T>(
    val code: Int,
    val label: String? = null,
    val value: T? = null,
) {
    override fun toString(): String = StringBuilder().run {
        append(XorBase64Decoder.decode(byteArrayOf(), 139)).append(code)
        append(StringDecoder.decodeText(byteArrayOf(), 229)).append(label)
        append(XorBase64Decoder.decode(byteArrayOf(), 74)).append(value)
        // toString returns this call's result, since run yields its last expression.
        ArgMap.build(byteArrayOf(), 119, this)
    }

    companion object
}
