package app.common.platform.logging.core.api

import app.common.lib.core.util.log.Logger as AppLogger

/** A log under its own tag, as app.net.diag names it: `Logging.create(tag)` gives a [Logging.Logger]. */
object Logging {
    class Logger(private val tagged: AppLogger.Tagged) {
        fun info(message: String) = tagged.info(message)
        fun debug(message: String) = tagged.debug(message)
    }

    @JvmStatic
    fun create(tag: String) = Logger(AppLogger.tag(tag))
}
