package app.progress.network

import app.crypto.codec.XorBase64Decoder
import strings.codec.StringDecoder

internal object ProgressStrings {
    // Decoded when the class is loaded; the results are not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 214)
        XorBase64Decoder.decode(byteArrayOf(), 31)
    }
}
