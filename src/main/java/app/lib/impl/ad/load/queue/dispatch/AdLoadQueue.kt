/*
 * Keeps a first-in-first-out queue and at most one running task; enqueue and onDone both call
 * next, which starts the head only when nothing runs. A task that never reports onDone stalls
 * every task behind it.
 */
package app.lib.impl.ad.load.queue.dispatch

import app.lib.impl.ad.load.task.AdLoadTask
import java.util.ArrayDeque

/** Runs ad load tasks one at a time, in the order they were queued. */
class AdLoadQueue private constructor() {
    private val pending = ArrayDeque<AdLoadTask>()
    private var running: AdLoadTask? = null

    @Synchronized
    fun enqueue(task: AdLoadTask) {
        pending.add(task)
        next()
    }

    @Synchronized
    fun onDone(task: AdLoadTask) {
        // A task that is not the running one leaves it in place.
        if (running === task) running = null
        next()
    }

    private fun next() {
        if (running != null) return
        val task = pending.poll() ?: return
        running = task
        task.start()
    }

    companion object {
        private val shared by lazy { AdLoadQueue() }
        fun getInstance(): AdLoadQueue = shared
    }
}
