package app.support

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object DebugLog {
    object StringDecoder {
        object StringDecryptorHelper {
            object XorBase64Decoder {
                @JvmStatic
                fun decode(bytes: ByteArray, key: Int): String =
                    String(bytes, Charsets.UTF_8)
            }
        }
    }
}
