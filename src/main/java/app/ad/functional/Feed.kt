/*
 * Feed holds an optional header, a sequence number and an optional list of sections, and it
 * compares by value on these three fields. equals and hashCode read the same fields, so equal
 * feeds hash alike, and changing a field after storing a Feed in a hash set changes its hash.
 */
package app.ad.functional

class Feed(
    var header: TextPair? = null,
    var sequence: Long = 0,
    var items: MutableList<Section>? = null
) {

    /** 空构造 */
    constructor() : this(null, 0, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feed) return false
        return header == other.header && sequence == other.sequence && items == other.items
    }

    /**
     * Null fields count as 0. With header and items null and sequence 5, the result goes 0, then
     * 31*0+5=5, then 31*5+0=155.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + sequence.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(
            byteArrayOf(50), 27,
            StringBuilder()
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 51)).append(header)
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 116)).append(sequence)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 54)).append(items)
        )
    }
}
