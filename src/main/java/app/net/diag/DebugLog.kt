package app.net.diag

import android.util.Log

/** Tagged log lines of the scene run screen and its ads. */
object DebugLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun logPair(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun logPairDebug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
