package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.gate.HookDispatcher
import app.common.lib.core.util.log.Logger

/** Reports that the app is alive; WorkScheduler.scheduleAliveStWork enqueues it. */
class AliveStWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        Logger.tag(logTag).info("alive")
        HookDispatcher.dispatch(logTag)
        return Result.success()
    }

    companion object {
        const val logTag = "AliveStWork"
    }
}
