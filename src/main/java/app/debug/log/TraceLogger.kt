/*
 * Sends trace messages to one shared logger, writing the tag and the message joined by a single
 * space.
 */
package app.debug.log

import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder

object TraceLogger {
    @JvmField
    val logger: Logger.Tagged = Logger.getWriter(XorBase64Decoder.decode(byteArrayOf(), 154))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.write("$tag $message")
    }
}
