package app.framework.common.base.log.impl

import android.util.Log

/** Tagged log writers (the app's log library is not in the commit); they print to logcat. */
object Logger {
    @JvmStatic
    fun withTag(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
