/*
 * Wraps one string as a data class; toString appends it after decoder output and returns what
 * BuilderDecoder.finish makes of the builder.
 */
package app.model

import app.strings.builder.core.base.BuilderDecoder
import app.strings.decoder.core.base.StringDecoder
import text.runtime.TextDecoder

data class StringHolder(val type: String) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 47)).append(type)
        return BuilderDecoder.finish(byteArrayOf(-48), 249, builder)
    }

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            // Five calls, each with an empty byte array and a different number; only their side
            // effects, if any, matter here.
            StringDecoder.decode(byteArrayOf(), 126)
            TextDecoder.decode(byteArrayOf(), 160)
            TextDecoder.decode(byteArrayOf(), 180)
            TextDecoder.decode(byteArrayOf(), 245)
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }
}
