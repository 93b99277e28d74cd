/*
 * Runs a background WorkManager job that waits for the app config state to settle and then
 * schedules the next config run. If the privacy policy is agreed, it first records active time. A
 * coroutine waits 10 seconds and then polls the config state once a second, up to ten times. It
 * then always completes the work as a success and picks the next delay from the result. The
 * companion supplies the log tag, which also serves as the work's unique name.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.core.manager.PPA
import com.app.core.manager.work.ConfigWorkScheduler
import app.common.lib.core.util.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.remote.config.store.impl.ConfigStore
import com.text.builder.xor.AppendingDecoder
import com.text.codec.xor.simple.StringCodec
import com.tz.gg.appproxy.AppCfgState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.crypto.codec.ByteDecoder

internal class SdkConfigUpdateWork(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        // getFuture returns at once; the completer is set later from the coroutine, so the work
        // stays running until polling ends.
        return CallbackToFutureAdapter.getFuture { completer ->
            if (PPA.isAgreePrivacyPolicy) {
                val bytes = byteArrayOf()
                for (i in minOf(20, bytes.size - 1) downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (68 xor bytes[0].toInt()).toByte()
                PPA.getLogger().info(String(bytes, Charsets.UTF_8))
                PPA.stats.addActiveTime()
            }
            GlobalScope.launch {
                // -1 means pending, 0 success and 1 failure; failure is tested first, so it wins
                // if both checks are true.
                var status = -1
                var tryCount = 10
                delay(10000)
                // Poll the config state once a second, at most ten times
                do {
                    delay(1000)
                    // isStopped turns true when WorkManager stops this worker, so polling ends
                    // early and keeps the last status.
                    if (!isActive || isStopped) break
                    val state: AppCfgState = PPA.getCfgState()
                    status = when {
                        state.isFailure() -> 1
                        state.isSuccess() -> 0
                        else -> -1
                    }
                } while (status == -1 && --tryCount > 0)
                // A logged count of 10 means the first poll settled, and 0 means every poll stayed
                // pending.
                log.debug(StringCodec.decode(byteArrayOf(), 246) + tryCount)
                if (status == 0) {
                    completer.set(Result.success())
                    val bytes = byteArrayOf()
                    for (i in minOf(21, bytes.size - 1) downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (89 xor bytes[0].toInt()).toByte()
                    log.info(String(bytes, Charsets.UTF_8))
                    // After a success the next run gets the longer 3600 delay.
                    ConfigWorkScheduler.schedule(3600L)
                } else {
                    // Failure, timeout and stop still report success; a retry comes only from the
                    // schedule call below.
                    completer.set(Result.success())
                    val bytes = byteArrayOf()
                    for (i in minOf(21, bytes.size - 1) downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 206).toByte()
                    log.error(String(bytes, Charsets.UTF_8) + ByteDecoder.decode(byteArrayOf(), 192) + status + ')')
                    // With no cached config the retry comes after 15; with one it waits 1800.
                    val delaySeconds = if (ConfigStore.getInstance().getCachedConfig() == null) 15L else 1800L
                    ConfigWorkScheduler.schedule(delaySeconds)
                }
            }
        }
    }

    override fun onStopped() {

    }

    companion object {
        /**
         * The getter looks up the logger on every access.
         */
        private val log: Logger.Tagged
            get() = Logger.getLogger(logTag)

        private val tag: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (87 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
        /**
         * tag is declared above logTag so it is initialised before this decode runs.
         */
        private val logTag: String = AppendingDecoder.decodeAppend(byteArrayOf(), 140, StringBuilder(), tag)

        /** The unique work name the scheduler enqueues this work under. */
        val keyName: String get() = logTag
    }
}
