/*
 * Keeps a priority-sorted list of tasks and runs one task per main-looper message whose what is 1.
 * Both schedule and runNext lock this object around the list, so a call from another thread does
 * not interleave with the main thread's removal.
 */
package app.receiver.task

import android.os.Handler
import android.os.Looper

/** Runs queued tasks on the main thread, highest priority first. */
object TaskScheduler {
    const val KEY_TASK_ID = "task_id"

    @JvmField
    val instance = this

    val tasks = mutableListOf<PrioritizedTask?>()

    val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 1) runNext()
        true
    }

    @Synchronized
    fun schedule(task: PrioritizedTask) {
        tasks.add(task)
        // The sort is stable, so tasks of equal priority keep their arrival order, and null
        // entries go last.
        tasks.sortByDescending { it?.priority ?: Int.MIN_VALUE }
        handler.sendEmptyMessage(1)
    }

    private fun runNext() {
        val task = synchronized(this) { if (tasks.isEmpty()) null else tasks.removeAt(0) } ?: return
        task.run()
        if (synchronized(this) { tasks.isNotEmpty() }) handler.sendEmptyMessage(1)
    }
}
