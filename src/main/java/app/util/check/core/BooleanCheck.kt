package app.util.check.core

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BooleanCheck {
    @JvmStatic
    fun isTrue(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
