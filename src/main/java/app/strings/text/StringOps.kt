package app.strings.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringOps {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun concat(value: Any?, value2: Any?): String =
        value.toString() + value2.toString()
}
