package com.base.lib.core.utils.log

import app.common.lib.core.util.log.Logger

/** Tagged log printers of the game modules, writing through the app's log. */
object LogUtils {
    class Printer(tag: String) {
        private val tagged = Logger.tag(tag)

        fun d(message: String) = tagged.debug(message)
        fun log(message: String) = tagged.debug(message)
    }

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)
}
