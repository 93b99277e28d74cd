package app.gallery.dialog.task

import support.strings.StringDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

/**
 * Runs tasks one after another; a task offered while the queue is being drained waits in the queue.
 */
class SerialExecutor {
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 49)
        }
    }
    
    private var queue: Queue<Task>? = LinkedBlockingDeque<Task>()
    
    private var idle = true
    
    fun execute(task: Task) {
        if (queue != null && queue!!.isEmpty() && idle) {
            queue?.offer(task)
            idle = false
            while (true) {
                val ta = queue?.poll() ?: break
                ta.run()
            }
            idle = true
            return
        }
        queue?.offer(task)
    }
}
