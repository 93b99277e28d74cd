/*
 * Writes log lines through one shared tagged logger, joining tag and message with a space.
 */
package app.log

import app.crypto.codec.XorBase64Decoder
import app.common.lib.core.util.log.Logger

object Logs {

    private val logger: Logger.Tagged = Logger.create(
        XorBase64Decoder.decode(byteArrayOf(), 212)
    )

    @JvmStatic
    fun log(tag: String, msg: String) = logger.write("$tag $msg")
}
