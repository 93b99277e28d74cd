package app.feature.popup.core.task.queue

/** The popup tasks shown one at a time: a task stays open until its host page finishes it. */
object PopupQueue {
    const val EXTRA_TASK_ID = "popup_task_id"

    private val open = mutableSetOf<Int>()

    @JvmStatic
    fun isOpen(taskId: Int): Boolean = synchronized(open) { taskId in open }

    @JvmStatic
    fun startTask(taskId: Int) {
        synchronized(open) { open += taskId }
    }

    @JvmStatic
    fun finishTask(taskId: Int) {
        synchronized(open) { open -= taskId }
    }
}
