package app.util.text.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringBuilders {
    @JvmStatic
    fun decodeAppended(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun newBuilder(value: Any?): StringBuilder =
        StringBuilder().append(value)

    @JvmStatic
    fun newBuilderAppending(value: Any?, suffix: Char): StringBuilder =
        StringBuilder().append(value).append(suffix)
}
