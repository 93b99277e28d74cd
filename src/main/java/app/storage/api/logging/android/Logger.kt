package app.storage.api.logging.android

import android.util.Log
import app.storage.util.LogTarget

// Logger of the storage helpers: writes to Android's log under the target's tag.
object Logger {
    fun info(target: LogTarget, tag: String, message: String) {
        Log.i(target.name + tag, message)
    }

    fun debug(target: LogTarget, tag: String, message: String) {
        Log.d(target.name + tag, message)
    }
}
