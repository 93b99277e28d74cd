package app.strings.crypto

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecryptorHelper {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
