package app.log

import app.crypto.codec.XorBase64Decoder
import com.logging.core.util.printer.impl.Logger

object Logs {

    private val logger: Logger.LogWriter = Logger.create(
        XorBase64Decoder.decode(byteArrayOf(), 212)
    )

    @JvmStatic
    fun log(tag: String, msg: String) = logger.write("$tag $msg")
}
