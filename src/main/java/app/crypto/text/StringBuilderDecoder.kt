package app.crypto.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringBuilderDecoder {
    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
