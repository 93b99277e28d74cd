/*
 * Holds one ad entry as three strings (a name, an ad type and an extra field), with equality over
 * all three and a hash and text form built from the same fields. The id property simply returns
 * the name.
 */
package app.ad.item

import app.util.text.codec.impl.ByteStringDecoder
import common.codec.StringDecoder

/**
 * 名称、类型、扩展字段
 */
class AdItem(
    /**
     * 名称
     */
    val name: String,
    /**
     * 对应广告类型
     */
    val type: String,
    /**
     * 扩展
     */
    val extra: String
) {
    /** The position id: its name. */
    val id: String
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * Combines the three field hashes with a multiplier of 31, covering exactly the fields that
     * equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins each field after a decoded label and closes with a parenthesis.
        return StringDecoder.decode(byteArrayOf(), 155) + name +
                ByteStringDecoder.decode(byteArrayOf(), 209) + type +
                ByteStringDecoder.decode(byteArrayOf(), 187) + extra + ")"
    }


}
