package runtime.check

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BooleanChecks {
    @JvmStatic
    fun checkTrue(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true

    @JvmStatic
    fun isTrue(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
