/*
 * Fetches the time from the network and hands it to the callbacks held in CallbackRegistry,
 * polling again while any of them remain. schedule enqueues the first run, doWork fetches the
 * time, and checkAndReschedule removes callbacks that accept it and enqueues the next run 30
 * seconds later. Every enqueue uses the same unique name with REPLACE, so a new request replaces
 * any pending one. If fetching or checking throws, the error is logged and no next run is
 * enqueued.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.di.AppComponentHolder
import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import app.onlinetime.CallbackRegistry
import app.onlinetime.HttpTimeFetcher
import decoder.text.StringDecoder
import java.util.concurrent.TimeUnit

class OnlineTimeWork : Worker {

    companion object {

        @JvmField
        val uniqueWorkName: String = StringDecoder.decode(byteArrayOf(), 39)

        /**
         * For example, delaySeconds 10 runs the first fetch about 10 seconds after enqueueing.
         */
        fun schedule(context: Context, delaySeconds: Long) {
            val workRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }

    override fun doWork(): ListenableWorker.Result {
        try {
            val currentTime = HttpTimeFetcher.getNetworkTime()
            checkAndReschedule(currentTime)
        } catch (e: Exception) {
            Logger.e(uniqueWorkName, XorBase64Decoder.decode(byteArrayOf(), 228) + e.printStackTrace())
        }
        // Returns success even after an exception, so WorkManager does not retry this run.
        return ListenableWorker.Result.success()
    }

    // Drops every callback that accepts the given time; reschedules this work while any remain.
    fun checkAndReschedule(currentTime: Long) {
        // Keys are collected first and removed after the loop, so the map is not changed while its
        // keys are being iterated.
        val keysToRemove = ArrayList<String>()
        val callbacks = CallbackRegistry.callbacks
        for (taskId in callbacks.keys) {
            val callback = callbacks[taskId]
            if (callback != null && callback.accept(currentTime)) {
                keysToRemove.add(taskId)
            }
        }

        for (id in keysToRemove) {
            CallbackRegistry.callbacks.remove(id)
        }

        // callbacks refers to the registry's own map, so this check sees the removals above.
        if (callbacks.isEmpty()) {
            Logger.d(uniqueWorkName, XorBase64Decoder.decode(byteArrayOf(), 145))
        } else {
            val app = AppComponentHolder.baseAppComponent.getApplication()
            // A callback that keeps rejecting the time is checked again every 30 seconds.
            val nextWorkRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(30L, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(app).enqueueUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                nextWorkRequest
            )
        }
    }

    constructor(context: Context, params: WorkerParameters) : super(context, params)
}
