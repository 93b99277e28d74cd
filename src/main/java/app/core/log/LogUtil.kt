package app.core.log

import app.common.lib.core.util.log.Logger as AppLogger

/** Tagged loggers of the award flow, writing through the app's log. */
object LogUtil {
    class Logger(tag: String) {
        private val tagged = AppLogger.tag(tag)

        fun e(message: String) = tagged.error(message)
    }

    @JvmStatic
    fun tag(tag: String): Logger = Logger(tag)
}
