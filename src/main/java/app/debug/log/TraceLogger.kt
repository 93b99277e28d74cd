package app.debug.log

import app.logging.android.base.output.impl.Logger
import app.crypto.codec.XorBase64Decoder

object TraceLogger {
    @JvmField
    val logger: Logger.LogWriter = Logger.getWriter(XorBase64Decoder.decode(byteArrayOf(), 154))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.write("$tag $message")
    }
}
