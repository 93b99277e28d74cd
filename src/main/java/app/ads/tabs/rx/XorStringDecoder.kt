package app.ads.tabs.rx

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object XorStringDecoder {
    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
