package app.config.online

import app.crypto.codec.XorBase64Decoder

/** Source of the cipher key for the clean-DB request and of the names stored in the junk DB. */
object NameSource {
    /** Cipher key (also the IV); a hidden string. */
    val key: String
        get() = XorBase64Decoder.decode(byteArrayOf(), 0)

    /** Names are stored encoded in the junk DB; the decoder returns the text as it is. */
    @JvmStatic
    fun decode(text: String): String = text
}
