package app.executor

import java.util.concurrent.Executor

/** Runs the scheduler's listeners on the given executor. */
class SchedulerExecutor(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}
