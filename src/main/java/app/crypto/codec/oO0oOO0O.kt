package app.crypto.codec

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object oO0oOO0O {
    @JvmStatic
    fun oO0oOO0O(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
