package com.app.lib.core.log.util

import android.util.Log

/** Debug log of the web pages. */
object Logger {
    private const val TAG = "web"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
