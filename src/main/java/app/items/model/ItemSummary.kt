/*
 * Holds an item summary of recordId, count, label and code, with equality and hashing over all
 * four. ItemFactory.createItem produces these or null. Every property has a default, so
 * ItemSummary() with no arguments is valid. All properties are val, so an instance's hash never
 * changes after construction.
 */
package app.items.model

import app.text.builder.support.StringBuilderSupport
import app.text.codec.core.impl.StringCodec
import runtime.strings.StringDecoder

class ItemSummary(

    val recordId: Long? = 0,

    val count: Int? = 0,
    val label: String? = "",

    val code: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so null and other types are never equal.
        if (javaClass != other?.javaClass) return false

        other as ItemSummary

        if (recordId != other.recordId) return false
        if (count != other.count) return false
        if (label != other.label) return false
        if (code != other.code) return false

        return true
    }

    /**
     * Folds the four hashes with the 31 multiplier, counting null as 0. For example, recordId =
     * null, count = 2 and the rest null gives 0, then 31*0+2 = 2, then 31*2+0 = 62, then 31*62+0 =
     * 1922.
     */
    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints recordId, count, label and code in that order between fixed decoded segments, with
     * nulls shown as null, and finishes through StringBuilderSupport.complete.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 43))
            .append(recordId)
            .append(StringCodec.decode(byteArrayOf(), 251))
            .append(count)
            .append(StringDecoder.decode(byteArrayOf(), 25))
            .append(label)
            .append(StringDecoder.decode(byteArrayOf(), 215))
            .append(code)
        return StringBuilderSupport.complete(byteArrayOf(), 145, builder)
    }
}
