package ads.base.common.platform.logging.writer

import android.util.Log

/** Tagged log writer over android.util.Log. */
object Logger {
    fun create(tag: String): LogWriter = LogWriter(tag)

    class LogWriter(private val tag: String) {
        fun write(msg: String) {
            Log.i(tag, msg)
        }

        fun writeError(e: Throwable, msg: String) {
            Log.e(tag, msg, e)
        }
    }
}
