package app.support.text.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringConcat {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun newBuilder(value: Any?): StringBuilder =
        StringBuilder().append(value)
}
