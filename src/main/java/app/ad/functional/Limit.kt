/*
 * Limit pairs a capacity, which is 100 unless given, with an optional Feed, and as a data class it
 * compares and hashes on both.
 */
package app.ad.functional

/**
 * 容量限制
 */
data class Limit(
    var capacity: Int = 100,
    var queue: Feed? = null
) {
    override fun toString(): String =
        o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(
            byteArrayOf(37), 12,
            StringBuilder()
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 176)).append(capacity)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 23)).append(queue)
        )
}
