package oO00o0.oOO0OO00

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object oO0oOO0O {
    @JvmStatic
    fun oooooooo(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
