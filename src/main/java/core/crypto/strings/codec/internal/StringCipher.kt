package core.crypto.strings.codec.internal

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringCipher {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
