package app.base.log

import android.util.Log

/** Tagged log writers (the app's log library is not in the commit); they print to logcat. */
object Logger {
    @JvmStatic
    fun create(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun write(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
