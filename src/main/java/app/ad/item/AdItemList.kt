/*
 * Wraps a list of AdItem values and looks items up by one chosen field, with equality, hash and
 * text form delegated to the wrapped list.
 */
package app.ad.item

import app.util.text.codec.impl.ByteStringDecoder
import common.codec.StringDecoder

class AdItemList(val items: List<AdItem>) {
    /**
     * @param type 0:查name 1:查type 2:查extra
     */
    fun findItem(value: String, type: Int): AdItem? {
        // Returns the first match in list order. A type of 1 compares type, 2 compares extra, and
        // any other value (not only 0) compares name; an empty list or no match gives null.
        for (item in items) {
            when (type) {
                1 -> if (item.type == value) return item
                2 -> if (item.extra == value) return item
                else -> if (item.name == value) return item
            }
        }
        return null
    }

    fun hasType(item: AdItem?): Boolean {
        // A null item makes the left side null, so the result is false for any non-null decoded
        // value.
        return item?.type == ByteStringDecoder.decode(byteArrayOf(), 118)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 81) + items + ")"
    }


}
