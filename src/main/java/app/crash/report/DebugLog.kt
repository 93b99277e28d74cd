/*
 * Sends debug, info and warning messages to one shared tagged Logger, joining the caller's tag and
 * message with a space.
 */
package app.crash.report

import app.common.lib.core.util.log.Logger
import strings.decoding.StringDecoder

object DebugLog {
    @JvmField
    val logger = Logger.tag(StringDecoder.decrypt(byteArrayOf(), 148))
    fun logDebug(tag : String,msg : String) {
        logger.debug("$tag $msg")
    }
    fun logInfo(tag : String,msg : String) {
        logger.info("$tag $msg")
    }
    fun w(tag : String,msg : String) {
        logger.warn("$tag $msg")
    }
}
