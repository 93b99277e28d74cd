/*
 * A WorkManager worker that, when OpenApi.toConfig is set, checks three pieces of config state and
 * asks ConfigScheduler to request each one that is still null, logging the outcome. The checks run
 * in a GlobalScope coroutine that is tied to the returned future through CallbackToFutureAdapter.
 * The companion object builds the log prefix and the logger tag once, when the class loads.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.appsdk.config.core.OpenApi
import com.appsdk.config.core.cache.ConfigCache
import com.appsdk.config.core.schedule.ConfigScheduler
import com.codec.builder.text.BuilderDecoder
import app.crypto.codec.ByteDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.common.lib.core.util.log.Logger
import com.remote.config.data.model.Config
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.StringCipher

/**
 * Checks that the SDK configs are present, requests the missing ones,
 * prunes finished work and schedules the next check.
 */
class SdkConfigDogWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(object : CallbackToFutureAdapter.Resolver<Result> {
            override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {

                // The launched Job is what attachCompleter returns, which the adapter uses only as
                // the future's debug label.
                return GlobalScope.launch {
                    if (OpenApi.toConfig) {
                        // The three checks are independent, so any subset of requests can be sent
                        // in one run.
                        if (Config.getInstance().isSdkConfigValid == null) {
                            logger.warn(logPrefix + StringCipher.decode(byteArrayOf(), 201))
                            ConfigScheduler.requestConfig(0)
                        } else {
                            logger.info(logPrefix + ByteDecoder.decode(byteArrayOf(), 43))
                        }
                        if (ConfigCache.getConfig() == null) {
                            ConfigScheduler.requestCachedConfig(3)
                            logger.info(StringCipher.decode(byteArrayOf(), 157))
                        }
                        if (OpenApi.getIsOpen() == null) {
                            ConfigScheduler.requestOpenApi(1)
                            logger.info(StringCipher.decode(byteArrayOf(), 51))
                        }
                    }


                    // Success is reported whether or not any request was made, and pruning and
                    // rescheduling run only after the future has completed.
                    completer.set(Result.success())
                    WorkManager.getInstance(applicationContext).pruneWork()
                    ConfigScheduler.scheduleNextCheck(15)

                }
            }
        })
    }

    companion object {
        @JvmField
        val logPrefix: String

        @JvmField
        val prefsName: String

        init {
            // Each byte is XOR-chained with the one before it; the first byte uses key 52.
            val bytes = byteArrayOf()
            // The loop walks backwards so that each byte is XORed with its predecessor before that
            // predecessor is changed; for example, [1, 3] becomes [53, 2].
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Guards index 0 so an empty array yields an empty prefix instead of throwing.
            if (bytes.isNotEmpty()) bytes[0] = (52 xor bytes[0].toInt()).toByte()
            logPrefix = String(bytes, Charsets.UTF_8)
            // Must come after logPrefix is set, since logPrefix is passed in.
            prefsName = BuilderDecoder.decodeAppend(byteArrayOf(), 81, StringBuilder(), logPrefix)
        }

        /**
         * A new tagged logger is created on every access.
         */
        private val logger: Logger.Tagged
            get() = Logger.create(prefsName)
    }




}
