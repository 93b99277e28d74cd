package o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object oO0oOO0O {
    /** Callers also reach the decoder one level deeper, as `oO0oOO0O.oO0oOO0O.oO0oOO0O(bytes, key)`. */
    @JvmField
    val oO0oOO0O: Nested = Nested

    @JvmStatic
    fun oO0oOO0O(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)

    object Nested {
        @JvmStatic
        fun oO0oOO0O(bytes: ByteArray, key: Int): String =
            String(bytes, Charsets.UTF_8)
    }
}
