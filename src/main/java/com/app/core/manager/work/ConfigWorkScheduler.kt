package com.app.core.manager.work

import app.scheduler.work.WorkScheduler

/** Schedules the next SDK config update. */
object ConfigWorkScheduler {
    fun schedule(delaySeconds: Long) = WorkScheduler.scheduleSdkConfigUpdate(delaySeconds)
}
