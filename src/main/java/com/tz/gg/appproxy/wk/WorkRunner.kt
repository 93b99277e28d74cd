/*
 * Runs one pass of the recurring job: it logs a line, refreshes the app config when AppProxy is
 * initialized, marks the worker successful, then schedules the next pass through WorkScheduler.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.analytics.gate.AppProxy
import app.scheduler.work.WorkScheduler
import app.crypto.codec.text.impl.StringDecryptorHelper
import app.common.lib.core.util.log.Logger
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

object WorkRunner : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    @OptIn(DelicateCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // The coroutine runs in GlobalScope, so stopping the worker does not cancel it.
        return GlobalScope.launch {
            Logger.forTag(StringDecryptorHelper.decrypt(byteArrayOf(), 42))
                .write(StringDecryptorHelper.decrypt(byteArrayOf(), 52))

            if (AppProxy.initialized) {
                AppProxy.appConfig.refresh()
            }

            // Success is set even when the refresh was skipped.
            completer.set(ListenableWorker.Result.success())

            // Runs again after 1800 to 1814 seconds.
            val offset = (Math.random() * 14).roundToLong()
            // For example, a Math.random() result of 0.5 gives an offset of 7 and a delay of 1807.
            WorkScheduler.scheduleSdkMMC(1800L + offset)
        }
    }
}
