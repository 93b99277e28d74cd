/*
 * Writes tag and message, joined by one space, to a single Logger created once.
 */
package app.store.log

import app.common.lib.core.util.log.Logger
import strings.decoder.StringDecoder

object Log2 {
    @JvmField
    val logger = Logger.create(StringDecoder.decode(byteArrayOf(), 202))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.write(tag + " " + message)
    }
}
