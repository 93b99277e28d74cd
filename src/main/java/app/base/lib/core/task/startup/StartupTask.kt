package app.base.lib.core.task.startup

/** One step of the launcher's start-up; [execute] runs it. */
abstract class StartupTask : Runnable {
    abstract fun execute()

    override fun run() = execute()
}
