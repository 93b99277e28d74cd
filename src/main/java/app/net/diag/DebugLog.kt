package app.net.diag

import android.util.Log

/** Debug log of a tag/message pair. */
object DebugLog {
    fun logPairDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
