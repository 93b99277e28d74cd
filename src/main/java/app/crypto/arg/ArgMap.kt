package app.crypto.arg

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun check(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
