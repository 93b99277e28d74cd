package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.analytics.gate.HookDispatcher

/** Reports that the app is alive; WorkScheduler.scheduleAliveStWork enqueues it under the worker's own name. */
class AliveStWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        HookDispatcher.dispatch(logTag)
        return Result.success()
    }

    companion object {
        const val logTag = "AliveStWork"
    }
}
