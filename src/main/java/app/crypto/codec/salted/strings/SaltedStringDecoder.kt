package app.crypto.codec.salted.strings

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object SaltedStringDecoder {
    @JvmStatic
    fun decodeWithSaltExact(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
