package app.security.checks.core

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object FlagChecker {
    @JvmStatic
    fun check(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
