package app.core.runtime.checks

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BooleanChecks {
    @JvmStatic
    fun isTrue(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
