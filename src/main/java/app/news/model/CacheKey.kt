/*
 * Holds a cache key made of a string and two optional view factories, with equality based on those
 * three fields.
 */
package app.news.model

import ad.render.container.AdDispatcher
import ad.render.view.ViewFactory
import app.crypto.codec.XorBase64Decoder
import app.strings.codec.StringDecoder

class CacheKey(val key: String, val start: ViewFactory?, val end: ViewFactory?) {
    /**
     * Left out of equals and hashCode, so keys that differ only in source compare equal and hash
     * alike.
     */
    var source: AdDispatcher? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        if (key != other.key) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null factory adds 0, matching the null-tolerant comparisons in equals.
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 108) + key +
            XorBase64Decoder.decode(byteArrayOf(), 178) + start +
            StringDecoder.decode(byteArrayOf(), 128) + end + ")"
    }
}
