package core.strings.crypto.xor.helper

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecryptorHelper {
    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
