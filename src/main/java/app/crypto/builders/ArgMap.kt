package app.crypto.builders

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendSeparator(value: Any?, suffix: Char): StringBuilder =
        StringBuilder().append(value).append(suffix)

    @JvmStatic
    fun builderOf(value: Any?): StringBuilder =
        StringBuilder().append(value)
}
