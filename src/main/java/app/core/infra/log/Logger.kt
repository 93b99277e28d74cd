/*
 * forName returns a writer bound to one tag, and every method of that writer passes its message to
 * Android's log under that tag.
 */
package app.core.infra.log

import android.util.Log

/** Named log writers for the online-config code. */
object Logger {
    @JvmStatic
    fun forName(name: String) = LogWriter(name)

    class LogWriter(private val tag: String) {
        // info, log and logEvent all write the same way, at info level.
        fun info(message: String) = Log.i(tag, message)
        fun log(message: String) = Log.i(tag, message)
        fun logEvent(message: String) = Log.i(tag, message)
        fun warn(message: String) = Log.w(tag, message)
        // The throwable may be null, and then only the message is logged.
        fun error(throwable: Throwable?, message: String) = Log.e(tag, message, throwable)
    }
}
