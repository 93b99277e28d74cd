package core.app.common.log

import android.util.Log

/** Debug log of the home screen. */
object Logger {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
