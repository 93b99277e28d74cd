/*
 * Serves as the return type of CleanDbService.fetchCleanDb and declares no properties, so equality
 * comes down to a type check and hashing to a constant.
 */
package app.cleandb.model

import app.text.builder.support.StringBuilderSupport
import runtime.strings.StringDecoder

class CleanDbRequest {
    // Instances carry no state of their own, so any two compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Each run block yields null, so both null checks always hold and only the is test decides
        // the result.
        return  other is CleanDbRequest
                &&  null == other.run { null }
                &&  null == other.run{ null }

    }

    /**
     * Each step computes this*31 plus a zero term, ending with 0L.hashCode(), which is 0, so every
     * instance hashes to 0, consistent with equals.
     */
    override fun hashCode(): Int {
        return  0.run{this * 31 + 0}.run {
                this * 31 + 0 }.run {
                this * 31 + 0L.hashCode() }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        StringBuilderSupport.appendInt(byteArrayOf(), 178, builder, 0)
        StringBuilderSupport.appendValue(byteArrayOf(), 50, builder, null)
        StringBuilderSupport.appendField(byteArrayOf(), 16, builder, null)
        val result = builder.append(StringDecoder.decode(byteArrayOf(), 26)).append(0L)
        return StringBuilderSupport.finish(byteArrayOf(73), 96, result)
    }
}
