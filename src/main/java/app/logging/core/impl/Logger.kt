package app.logging.core.impl

import android.util.Log

/** The app's log writer (its log library is not in the commit); prints to logcat. */
object Logger {
    fun log(message: String) {
        Log.d(Logger::class.java.simpleName, message)
    }
}
