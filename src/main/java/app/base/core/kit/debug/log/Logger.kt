package app.base.core.kit.debug.log

import android.util.Log

/** The ad pages' debug log. */
object Logger {
    private const val TAG = "Logger"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }
}
