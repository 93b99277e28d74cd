package app.scheduler

import app.common.lib.core.util.log.Logger

/** The work scheduler's log. */
object SchedulerLog {
    fun logger() = Logger.tag("WorkScheduler")
}
