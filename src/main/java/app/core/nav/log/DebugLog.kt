package app.core.nav.log

import android.util.Log

/** Tagged log lines of the navigation gates. */
object DebugLog {
    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
