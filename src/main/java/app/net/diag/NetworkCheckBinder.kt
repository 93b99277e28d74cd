package app.net.diag

import app.common.lib.core.util.log.Logger as Logging
import app.crypto.codec.XorBase64Decoder

/**
 * Logs key/value pairs through a shared logger.
 */
object NetworkCheckBinder {
    @JvmField
    val logger: Logging.Tagged = Logging.create(XorBase64Decoder.decode(byteArrayOf(), 158))

    /**
     * Logs the key and value, separated by a space, at info level.
     */
    @JvmStatic
    fun logPair(key: String, value: String) {
        logger.info("$key $value")
    }

    /**
     * Logs the key and value, separated by a space, at debug level.
     */
    @JvmStatic
    fun logPairDebug(key: String, value: String) {
        logger.debug("$key $value")
    }
}
