package app.util.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecoder {
    @JvmStatic
    fun StringDecryptorHelper(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
