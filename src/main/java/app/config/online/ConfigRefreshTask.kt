/*
 * Unless the timer's remaining time against a 15-minute window is -1, running this asks
 * WorkScheduler for a config update.
 */
package app.config.online

import app.bridge.router.ElapsedTimer
import app.scheduler.work.WorkScheduler
import java.util.concurrent.TimeUnit

class ConfigRefreshTask : Runnable {
    val timer: ElapsedTimer =  ElapsedTimer()
    override fun run() {
        if (timer.remainingTime(TimeUnit.MINUTES.toMillis(15)) !=-1L) {
            WorkScheduler.scheduleOlCfgUpdate(1)
        }
    }
}
