package app.strings.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BuilderDecoder {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
