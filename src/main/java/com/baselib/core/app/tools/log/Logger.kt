package com.baselib.core.app.tools.log

import android.util.Log

/** The content tabs' log (logcat). */
object Logger {
    private const val TAG = "TabContainer"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}
