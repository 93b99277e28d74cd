package app.core.base.common.ui.support

import android.util.Log

/** A Runnable whose failure is logged instead of thrown. */
abstract class SafeRunnable : Runnable {
    abstract fun runSafely()

    override fun run() {
        try {
            runSafely()
        } catch (e: Exception) {
            Log.w("SafeRunnable", e)
        }
    }
}
