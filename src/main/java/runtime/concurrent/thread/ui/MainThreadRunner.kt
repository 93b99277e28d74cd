/*
 * One lazily created, process-wide instance posts Runnables to the main looper's queue, so they
 * run later even when posted from the main thread.
 */
package runtime.concurrent.thread.ui

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread. */
class MainThreadRunner private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val runner by lazy { MainThreadRunner() }

        @JvmStatic
        fun getInstance(): MainThreadRunner = runner
    }
}
