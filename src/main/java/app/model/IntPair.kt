/*
 * Holds two integers as a data class whose toString interleaves decoder output with each field.
 */
package app.model

import app.strings.builder.core.base.BuilderDecoder
import app.strings.decoder.core.base.StringDecoder
import text.runtime.TextDecoder

data class IntPair(
    val first: Int,
    val second: Int
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 226)).append(first)
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(second)
        // The filled builder goes to BuilderDecoder.finish, whose result is returned.
        return BuilderDecoder.finish(byteArrayOf(107), 66, builder)
    }
}
