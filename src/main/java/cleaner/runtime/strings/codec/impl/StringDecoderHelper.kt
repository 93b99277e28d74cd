package cleaner.runtime.strings.codec.impl

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecoderHelper {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
