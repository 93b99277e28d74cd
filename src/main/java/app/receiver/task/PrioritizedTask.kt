package app.receiver.task

import java.util.concurrent.atomic.AtomicInteger

/** A task for [TaskScheduler]: the higher its priority, the sooner it runs; state 3 means cancelled. */
class PrioritizedTask(val name: String, val priority: Int) : Runnable {
    @JvmField
    val id = ids.incrementAndGet()

    @JvmField
    var state = 0

    private var runnable: Runnable? = null

    fun setRunnable(runnable: Runnable) {
        this.runnable = runnable
    }

    override fun run() {
        if (state == 3) return
        state = 1
        runnable?.run()
        state = 2
    }

    private companion object {
        val ids = AtomicInteger()
    }
}
