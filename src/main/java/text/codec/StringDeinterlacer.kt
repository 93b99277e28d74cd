package text.codec

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDeinterlacer {
    @JvmStatic
    fun deinterlaceStringHorizontalExact(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
