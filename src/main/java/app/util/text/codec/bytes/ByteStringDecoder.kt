package app.util.text.codec.bytes

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
