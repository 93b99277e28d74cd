/*
 * TextPair holds two strings, both empty by default, and only first can be reassigned.
 */
package app.ad.functional

/**
 * 文本对
 */
data class TextPair(
    var first: String = "",
    val second: String = ""
) {
    /**
     * Each string is appended after a label returned by a helper call.
     */
    override fun toString(): String =
        o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(
            byteArrayOf(), 191,
            StringBuilder()
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 207)).append(first)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 182)).append(second)
        )
}
