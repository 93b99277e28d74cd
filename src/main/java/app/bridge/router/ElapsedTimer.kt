/*
 * Measures time since start() on the monotonic elapsedRealtime clock. elapsed() reports -1 until
 * start() has been called. remainingTime restarts the timer once the limit has passed.
 */
package app.bridge.router

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class ElapsedTimer {

    private var startTime: Long = 0
    private var pauseTime: Long = 0

    // Returns -1 while the elapsed time is within maxElapsed; otherwise restarts and returns the old elapsed time.
    fun remainingTime(maxElapsed: Long): Long {
        val elapsed: Long = elapsed()

        return if (elapsed == -1L || elapsed > maxElapsed) {
            this.start()

            // max turns the never-started -1 into 0, so the first call starts the timer and
            // returns 0.
            max(elapsed, 0L)

        } else {
            -1
        }
    }

    fun start(): Long {
        this.startTime = SystemClock.elapsedRealtime()
        this.pauseTime = 0

        return this.startTime
    }

    fun elapsed(): Long {
        // A zero startTime means start() has not been called yet.
        return if (this.startTime == 0L) {
            -1

        } else {
            // A positive pauseTime fixes the end point; otherwise the current clock is used.
            val end = if (this.pauseTime > 0) this.pauseTime else SystemClock.elapsedRealtime()

            abs(this.startTime - end)
        }
    }
}
