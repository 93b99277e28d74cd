package app.common.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextJoiner {
    @JvmStatic
    fun join(value: Any?, value2: Any?): String =
        value.toString() + value2.toString()
}
