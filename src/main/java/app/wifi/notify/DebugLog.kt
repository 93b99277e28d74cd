/*
 * Shared logger that joins two strings with one space and writes them under a single tag.
 */
package app.wifi.notify

import app.crypto.codec.StringDecoder
import app.log.core.Logger

object DebugLog {

    @JvmField
    val logger: Logger.LogWriter = Logger.forTag(StringDecoder.decode(byteArrayOf(), 237))

    @JvmStatic
    fun log(str: String, str2: String) {
        logger.log("$str $str2")
    }
}
