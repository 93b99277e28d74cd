package com.base.core.module.tools.log

import app.common.lib.core.util.log.Logger as AppLogger

/** Tagged loggers of the lib_common widgets, writing through the app's log. */
object LogUtil {
    class Logger(tag: String) {
        private val tagged = AppLogger.tag(tag)

        fun log(message: String) = tagged.log(message)
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
