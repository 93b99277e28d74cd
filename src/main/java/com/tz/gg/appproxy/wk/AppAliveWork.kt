/*
 * Runs a once-a-day job that counts the app's launch days in LaunchCountStore and fires a hook on
 * each new day. Each run reads the stored record under countKey and decides whether this is a
 * first launch or a later day. Only after the last recorded day's 01:00:01 has passed does it
 * dispatch a hook and store the count plus one. It then schedules the next run for tomorrow at
 * 01:00:01, so the job keeps re-arming itself.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.analytics.gate.HookDispatcher
import app.scheduler.work.WorkScheduler
import app.common.lib.core.util.log.Logger
import com.base.lib.util.store.count.LaunchCountStore
import com.google.common.util.concurrent.ListenableFuture
import com.strings.crypt.codec.xor.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import obf.text.TextDecoder

/**
 * A WorkManager worker whose work runs on an IO coroutine and is handed back through a
 * ListenableFuture.
 */
class AppAliveWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        @JvmField
        val storeKey: String
        @JvmField
        val countKey: String

        // Both keys are xor-chained bytes, decoded once when the class loads.
        init {
            val storeBytes = byteArrayOf()
            // Runs from the last byte down so each byte is xored with its predecessor while that
            // one is still encoded; going upward would use already-decoded values.
            for (i in storeBytes.size - 1 downTo 1) {
                storeBytes[i] = (storeBytes[i].toInt() xor storeBytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it takes a fixed constant; the guard keeps an
            // empty array from being indexed.
            if (storeBytes.isNotEmpty()) storeBytes[0] = (75 xor storeBytes[0].toInt()).toByte()
            storeKey = String(storeBytes, Charsets.UTF_8)
            val countBytes = byteArrayOf()
            for (i in countBytes.size - 1 downTo 1) {
                countBytes[i] = (countBytes[i].toInt() xor countBytes[i - 1].toInt()).toByte()
            }
            if (countBytes.isNotEmpty()) countBytes[0] = (167 xor countBytes[0].toInt()).toByte()
            countKey = String(countBytes, Charsets.UTF_8)
        }

        /**
         * Looked up on every access and tagged with storeKey.
         */
        private val logger: Logger.Tagged get() = Logger.getWriter(storeKey)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                logger.write(StringDecoder.decode(byteArrayOf(), 154))
                val store = LaunchCountStore
                val app = store.get(countKey)
                val now = Calendar.getInstance()
                // A missing record or a count of zero counts as the first launch, so the count is
                // set to 1; the logged count then reads null or 0.
                if (app == null || app.count == 0) {
                    logger.write(StringDecoder.decode(byteArrayOf(), 62) + app?.count + ")")
                    HookDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 224))
                    store.put(countKey, 1)
                } else {
                    // Only used to show the last record's time in the debug line.
                    val should = Calendar.getInstance().apply {
                        timeInMillis = app.timeMillis
                    }
                    // A new launch is counted from 01:00:01 of the day after the last record.
                    val next = Calendar.getInstance().apply {
                        timeInMillis = app.timeMillis
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    logger.debug(
                        WorkScheduler.formatTime(should) + TextDecoder.decode(byteArrayOf(), 254) +
                                WorkScheduler.formatTime(next) + StringDecoder.decode(byteArrayOf(), 41) +
                                WorkScheduler.formatTime(now)
                    )
                    // Strictly after: with the last record at 15:00 Monday, next is Tuesday
                    // 01:00:01, so a run at Tuesday 00:30 only warns and a run at 02:00 raises the
                    // count.
                    if (now.after(next)) {
                        logger.write(
                            TextDecoder.decode(byteArrayOf(), 202) + app.count +
                                    TextDecoder.decode(byteArrayOf(), 9) + (app.count + 1) + ")"
                        )
                        HookDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 71))
                        store.put(countKey, app.count + 1)
                    } else {
                        logger.warn(StringDecoder.decode(byteArrayOf(), 200) + app.count + ")")
                    }
                }
                // Success is reported before the follow-up run is computed and scheduled; the
                // coroutine goes on after this.
                completer.set(Result.success())
                // Takes the date of now, sets 01:00:01 on it, then adds one day, so the target is
                // always tomorrow's 01:00:01.
                val nextAlive = Calendar.getInstance()
                    .apply {
                        set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1)
                    }
                    .also {
                        it.add(Calendar.DAY_OF_MONTH, 1)
                    }
                val delay = nextAlive.timeInMillis - System.currentTimeMillis()
                logger.write(
                    StringDecoder.decode(byteArrayOf(), 219) + WorkScheduler.formatTime(nextAlive) +
                            StringDecoder.decode(byteArrayOf(), 88) +
                            "${delay/1000/60/60}:${delay/1000/60-delay/1000/60/60*60}:${delay/1000-delay/1000/60*60}" + ")"
                )
                // The scheduler takes the delay in whole seconds.
                WorkScheduler.scheduleAppAlive(delay / 1000)
            }
            // The resolver's return value serves as the future's debug tag.
            storeKey
        }
    }
}
