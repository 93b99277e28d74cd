package app.common.codec

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecryptor {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
