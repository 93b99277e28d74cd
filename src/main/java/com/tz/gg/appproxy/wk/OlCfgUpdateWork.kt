/*
 * A WorkManager worker that, on a background coroutine, decides whether
 * SessionManager.update(false) should run and then schedules its own next run. It reads the last
 * response time and status from OnlinePersistence. When the status matches, an update needs four
 * hours to have passed. Otherwise a missing session forces an update and an existing one waits one
 * hour. Each outcome, including the early exit when AppProxy is not initialized, completes with
 * success and calls WorkScheduler.scheduleOlCfgUpdate(7200L).
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.common.lib.core.util.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import app.analytics.gate.AppProxy
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.scheduler.work.WorkScheduler
import app.crypto.codec.ByteDecoder
import com.text.format.core.ArgMap
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.strings.StringDecoder
import kotlinx.coroutines.Dispatchers

class OlCfgUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        val TAG: String = xorChain(byteArrayOf(), 251)

        private val workName: String = ArgMap.concat(byteArrayOf(), 182, StringBuilder(), TAG)

        /**
         * This is a getter, so Logger.getLogger(workName) is called again on each log call.
         */
        private val logger: Logger.Tagged
            get() = Logger.getLogger(workName)
        /**
         * 60 minutes, or 3,600,000 ms, is the minimum gap when a session already exists.
         */
        private val minIntervalMillis: Long = TimeUnit.MINUTES.toMillis(0x0000003cL)
        /**
         * 4 hours, or 14,400,000 ms, is the gap required when the stored status matches.
         */
        private val maxAgeMillis: Long = TimeUnit.HOURS.toMillis(0x0000000000000004L)

        // Undoes the chained XOR: each byte is XORed with its predecessor, the first one with the key
        private fun xorChain(bytes: ByteArray, key: Int): String {
            // Walking from the end keeps each predecessor still encoded when it is used as the XOR
            // operand.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(DoWorkAction)
    }

    object DoWorkAction : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // The coroutine runs in GlobalScope, so it is not tied to the worker's lifetime, and
            // only the completer ends the future.
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(xorChain(byteArrayOf(), 80))
                //check available
                val appProxyInitialized = AppProxy.initialized
                if (!appProxyInitialized) {
                    completer.set(Result.success())
                    WorkScheduler.scheduleOlCfgUpdate(7200L)
                    return@launch
                }
                //check if needed
                val respAt = OnlinePersistence.instance.getRespAt()
                val now = System.currentTimeMillis()
                // Taking absoluteValue means a stored time ahead of now still counts as elapsed: a
                // respAt 30 minutes in the future gives a diff of 1,800,000.
                val diff = (now - respAt).absoluteValue
                val respStatus = OnlinePersistence.instance.getRespStatus()
                val needed = if (respStatus == StringDecoder.decode(byteArrayOf(), 234)) {
                    //check if (now-lastCheckTime) wide enough
                    val maxAgeMillis = Companion.maxAgeMillis
                    // A response 5 hours old gives 18,000,000 ≥ 14,400,000, so an update is
                    // needed.
                    if (diff >= maxAgeMillis) {
                        true
                    } else {
                        logger.error(ByteDecoder.decode(byteArrayOf(), 252) +
                                diff + ByteDecoder.decode(byteArrayOf(), 128) + maxAgeMillis + ")")
                        false
                    }
                } else {
                    //check if there is no session yet
                    if (SessionManager.getSession() == null) {
                        true
                    } else {
                        //check if (now-lastCheckTime) wide enough
                        val minIntervalMillis = Companion.minIntervalMillis
                        // With a session and a response 30 minutes old, 1,800,000 < 3,600,000, so
                        // the update is skipped and only logged.
                        if (diff >= minIntervalMillis) {
                            true
                        } else {
                            logger.error(StringDecoder.decode(byteArrayOf(), 14) + xorChain(byteArrayOf(), 219) +
                                    ByteDecoder.decode(byteArrayOf(), 154) +
                                    diff + StringDecoder.decode(byteArrayOf(), 132) + minIntervalMillis + ")")
                            false
                        }
                    }
                }
                if (needed) {
                    logger.error(xorChain(byteArrayOf(), 40))
                    // This runs before the completer is set, so the work finishes only after this
                    // call returns.
                    SessionManager.update(false)
                }
                completer.set(Result.success())
                WorkScheduler.scheduleOlCfgUpdate(7200L)
            }
            // The returned object serves only as the future's debug label.
            return TAG
        }
    }

}
