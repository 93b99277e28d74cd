package app.core.log

import android.util.Log

/** Tagged log writers of the wheel's view model; they print to logcat. */
object Logger {
    @JvmStatic
    fun forTag(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
