package app.crypto.text.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringBuilderHelper {
    @JvmStatic
    fun begin(value: Any?): StringBuilder =
        StringBuilder().append(value)

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
