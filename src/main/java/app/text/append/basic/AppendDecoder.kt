package app.text.append.basic

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AppendDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
