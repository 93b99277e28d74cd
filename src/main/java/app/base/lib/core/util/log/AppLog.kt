package app.base.lib.core.util.log

import app.common.lib.core.util.log.Logger

/** Tagged log printers writing through the app's log. */
object AppLog {
    class Printer(tag: String) {
        private val tagged = Logger.tag(tag)

        fun warn(message: String) = tagged.warn(message)

        fun error(e: Throwable, message: String) = tagged.error("$message $e")
    }

    fun tag(tag: String): Printer = Printer(tag)
}
