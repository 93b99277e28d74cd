package app.ad.flow.ui.web

import app.config.model2.TaskInfo
import app.core.task.chain.callback.KeyConstants

/** Ends a web task with the code its page reached (1 opened, 2 not handled, 3 handed on): keeps it on the task and logs it. */
class ResultTask(private val task: TaskInfo) : Runnable {
    var resultCode = 0

    override fun run() {
        task.result = resultCode
        KeyConstants.createWriteEntry().log("task ${task.getTaskId()} result $resultCode")
    }
}
