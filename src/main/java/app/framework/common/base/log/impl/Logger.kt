package app.framework.common.base.log.impl

import android.util.Log

/** Tagged logger facade over android.util.Log. */
object Logger {
    fun withTag(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun error(msg: String) {
            Log.e(tag, msg)
        }
    }
}
