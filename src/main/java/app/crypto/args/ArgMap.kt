package app.crypto.args

import java.nio.charset.Charset

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String =
        String(text, charset)
}
