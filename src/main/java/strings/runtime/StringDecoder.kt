package strings.runtime

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
