package app.store.log

import app.lib.log.core.api.writer.Logger
import strings.decoder.StringDecoder

object Log2 {
    @JvmField
    val logger = Logger.create(StringDecoder.decode(byteArrayOf(), 202))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.write(tag + " " + message)
    }
}
