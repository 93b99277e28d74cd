/*
 * Runs a recurring check for a Toggle implementation named in the work input. The worker loads
 * that class by name, creates an instance, asks it for its state and stores that state back
 * through setEnabled. While the toggle reports enabled, the worker queues itself again. schedule
 * and cancel in the companion both use the toggle class name as the unique work name, so each
 * toggle class has at most one queued request and a later schedule replaces an earlier one.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.crypto.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.storage.util.AppContext
import ads.banner.adapter.DefaultLogger as AppLogger
import ads.banner.adapter.DefaultLogger
import app.network.client.toggle.Toggle
import java.util.HashMap
import java.util.concurrent.TimeUnit

class ProxyWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(
    context,
    parameters
) {
    /**
     * Returns success only when the fetched state is true. An empty or missing class name, a class
     * that is not a Toggle, a failed cast or any thrown error all leave result null, and the final
     * line turns that into failure.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        var toggle: Toggle? = null
        var result: ListenableWorker.Result? = null
        try {
            val toggleClassName = inputData.getString(StringDecoder.decode(byteArrayOf(), 145))
            if (toggleClassName.isNullOrEmpty()) {
                DefaultLogger.info(
                    StringDecoder.decode(byteArrayOf(), 87),
                    XorBase64Decoder.decode(byteArrayOf(), 52)
                )
            } else {
                // Class.forName throws for an unknown name, which lands in the catch; toggle is
                // still null there, so nothing is rescheduled.
                val toggleClass =
                    Class.forName(toggleClassName)
                if (!Toggle::class.java.isAssignableFrom(toggleClass)) {
                    AppLogger.info(
                        XorBase64Decoder.decode(byteArrayOf(), 33),
                        "${XorBase64Decoder.decode(byteArrayOf(), 186)}$toggleClass${XorBase64Decoder.decode(byteArrayOf(), 228)}"
                    )
                } else {
                    // newInstance needs an accessible no-argument constructor; without one it
                    // throws and the run ends as failure.
                    toggle = toggleClass.newInstance() as? Toggle
                    if (toggle == null) {
                        DefaultLogger.info(
                            XorBase64Decoder.decode(byteArrayOf(), 208),
                            XorBase64Decoder.decode(byteArrayOf(), 19)
                        )
                    } else {
                        val resolve = toggle.fetchState()
                        AppLogger.info(
                            XorBase64Decoder.decode(byteArrayOf(), 114),
                            "${XorBase64Decoder.decode(byteArrayOf(), 140)}$resolve"
                        )
                        // The fetched state is written back before the result is chosen, so the
                        // finally block's isEnabled check sees the new state.
                        toggle.setEnabled(resolve)
                        result = if (resolve) {
                            ListenableWorker.Result.Success()
                        } else {
                            ListenableWorker.Result.Failure()
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            // Runs even after an exception, so a toggle created before the error is still
            // rescheduled if it reports enabled.
            if (toggle != null) {
                if (toggle.isEnabled()) {
                    val resolveMode = toggle.resolveMode(true)
                    // Adds one millisecond to the toggle's delay; for example, 60000 from
                    // toDelayMillis becomes an initial delay of 60001 ms.
                    schedule(
                        toggle.javaClass,
                        toggle.toDelayMillis(resolveMode) + 1
                    )
                }
            }
        }
        return result ?: ListenableWorker.Result.failure()
    }

    companion object {
        init {
            // decoded values are not used
            StringDecoder.decode(byteArrayOf(), 20)
            XorBase64Decoder.decode(byteArrayOf(), 99)
        }

        /**
         * Uses the same unique work name as schedule, so this stops the request queued for that
         * toggle class.
         */
        fun <T : Toggle> cancel(toggleClass: Class<T>) {
            val name = toggleClass.name
            DefaultLogger.info(
                XorBase64Decoder.decode(byteArrayOf(), 173),
                "${XorBase64Decoder.decode(byteArrayOf(), 227)}$name"
            )
            WorkManager.getInstance(AppContext.application).cancelUniqueWork(name)
        }

        fun <T : Toggle> schedule(
            toggleClass: Class<T>,
            delay: Long
        ) {
            // The builder is left empty, so the request has no network, charging or storage
            // conditions.
            val constraints =
                Constraints.Builder().build()

            val name = toggleClass.name
            DefaultLogger.info(
                XorBase64Decoder.decode(byteArrayOf(), 161),
                "${XorBase64Decoder.decode(byteArrayOf(), 147)}${name}${StringDecoder.decode(byteArrayOf(), 58)}$delay"
            )
            // Carries the toggle's class name in the input data so that the next run can load the
            // class again.
            val map = HashMap<String, Any>()
            map.put(StringDecoder.decode(byteArrayOf(), 215), toggleClass.name)
            val data =
                Data.Builder().putAll(map).build()

            // The exponential backoff starts at 10000 seconds but applies only to a retry result,
            // and doWork never returns one.
            val work =
                OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000L,
                        TimeUnit.SECONDS
                    )
                    .setInputData(data).build()

            // REPLACE cancels any existing work under this name and queues this request in its
            // place.
            WorkManager.getInstance(AppContext.application).enqueueUniqueWork(
                name,
                ExistingWorkPolicy.REPLACE,
                work
            )
        }

    }
}
