package app.framework.base.lib.core.util

import android.os.Handler
import android.os.Looper

/** Runs the tasks posted for [owner] on the main thread. */
class MainThreadExecutor<T>(val owner: T) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }
}
