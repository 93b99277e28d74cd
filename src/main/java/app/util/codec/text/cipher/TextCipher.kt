package app.util.codec.text.cipher

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
