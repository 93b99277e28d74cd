package app.framework.common.base.log.impl

import android.util.Log

<<<<<<< HEAD
/** Tagged logger facade over android.util.Log. */
object Logger {
    fun withTag(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun error(msg: String) {
            Log.e(tag, msg)
=======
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
>>>>>>> 8ed4b38ec3338dde16aa0a3cf7281da7d2252b9a
        }
    }
}
