package app.crypto.logic.compare

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ValueMatcher {
    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
