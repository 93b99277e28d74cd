package app.base.core.framework.log.writer

import android.util.Log

/** Tagged log writers (the app's log library is not in the commit); they print to logcat. */
object Logger {
    @JvmStatic
    fun getWriter(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun write(message: String) {
            Log.d(tag, message)
        }
    }
}
