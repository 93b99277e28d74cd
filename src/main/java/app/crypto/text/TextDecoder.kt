package app.crypto.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextDecoder {
    @JvmStatic
    fun builder(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))
}
