/*
 * Holds one ad's code, label, source and tag. toString builds text from decoded separators and
 * each field, then passes the builder to StringBuilderDecoder for the final string.
 */
package app.ad.model

import app.crypto.codec.XorBase64Decoder
import app.crypto.text.builder.StringBuilderDecoder
import protect.strings.StringDecoder

data class AdInfo(
    val code: Int,
    val label: String,
    val source: String,
    val tag: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 47)).append(code)
            .append(XorBase64Decoder.decode(byteArrayOf(), 38)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 165)).append(source)
            .append(StringDecoder.decode(byteArrayOf(), 162)).append(tag)
        // The returned text is whatever StringBuilderDecoder produces from the accumulated
        // builder, not the builder's raw contents.
        return StringBuilderDecoder.appendAndBuild(byteArrayOf(84), 125, builder)
    }
}
