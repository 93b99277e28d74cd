package app.log.core

import android.util.Log

/** Tagged log writers (the app's log library is not in the commit); they print to logcat. */
object Logger {
    @JvmStatic
    fun forTag(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
