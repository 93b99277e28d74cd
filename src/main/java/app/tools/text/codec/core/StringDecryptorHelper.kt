package app.tools.text.codec.core

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecryptorHelper {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
