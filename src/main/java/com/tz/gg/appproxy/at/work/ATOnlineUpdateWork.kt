/*
 * Runs as a WorkManager job: when the network is up, it checks AdRegistry for a session, and if
 * none is held it requests one and schedules itself again under one unique work name. enqueue
 * starts that chain from outside. The companion's runCount is shared by every run in the process
 * and lengthens each rescheduled delay. Every path returns success, so retries come only from the
 * self-scheduling.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

import app.core.di.AppComponentHolder
import app.common.lib.core.util.log.Logger
import app.util3.NetworkUtils
import app.config.online.AdRegistry
import app.security.text.codec.impl.StringCodec
import shared.strings.StringCipher

class ATOnlineUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        try {
            if (NetworkUtils.isNetworkAvailable()) {
                // Any session other than emptySession ends the chain: only a warning is logged and
                // nothing is rescheduled.
                AdRegistry.getSession().takeIf { it != AdRegistry.emptySession }
                    ?.also {
                        Logger.w(
                            StringCodec.decode(byteArrayOf(), 113),
                            StringCodec.decode(byteArrayOf(), 134)
                        )
                    }
                    ?: run {
                        AdRegistry.requestSession()

                        // Incremented before the delay is picked, so the first reschedule sees 2:
                        // runCount 2 to 9 waits 60 s, 10 to 49 waits 120 s, and 50 onward waits
                        // 600 s.
                        runCount++

                        val component = AppComponentHolder.baseAppComponent
                        val application = component.application
                        // wait longer between runs as the run count grows
                        val delay = when {
                            runCount < 10 -> 60L
                            runCount < 50 -> 120L
                            else -> 600L
                        }

                        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                            .setInitialDelay(delay, TimeUnit.SECONDS)
                            .build()
                        // REPLACE cancels any still-pending run with this name, leaving only the
                        // newest schedule.
                        WorkManager.getInstance(application)
                            .enqueueUniqueWork(
                                StringCipher.decrypt(byteArrayOf(), 233),
                                ExistingWorkPolicy.REPLACE,
                                workRequest
                            )
                    }
            } else {
                Logger.w(
                    StringCodec.decode(byteArrayOf(), 71),
                    StringCodec.decode(byteArrayOf(), 169)
                )
            }
        } catch (e: Exception) {
            val tag = StringCipher.decrypt(byteArrayOf(), 213)
            e.printStackTrace()
            Logger.e(tag, Unit.toString())
        }
        return Result.success()
    }

    companion object {
        /**
         * Held only in memory, so a new process starts again at 1.
         */
        private var runCount = 1

        init {
            // decoded value is discarded
            StringCodec.decode(byteArrayOf(), 137)
        }

        /**
         * Delay is in seconds; the shared name and REPLACE mean a call here replaces any pending
         * self-scheduled run.
         */
        fun enqueue(context: Context, delay: Long) {
            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    StringCipher.decrypt(byteArrayOf(), 233),
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }
}
