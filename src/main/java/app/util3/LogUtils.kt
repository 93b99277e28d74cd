/*
 * Writes debug and error lines through one tagged logger, joining the two arguments with a single
 * space, so ("a", "b") logs "a b".
 */
package app.util3

import app.crypto.codec.XorBase64Decoder
import app.framework.common.base.log.impl.Logger

/**
 * 日志工具类
 */
object LogUtils {
    val logger: Logger.LogWriter = Logger.withTag(
        XorBase64Decoder.decode(byteArrayOf(), 241)
    )
    fun logDebug(msg: String, msg2: String) {
        logger.debug("$msg $msg2")
    }

    fun logError(msg: String, msg2: String) {
        logger.error("$msg $msg2")
    }
}
