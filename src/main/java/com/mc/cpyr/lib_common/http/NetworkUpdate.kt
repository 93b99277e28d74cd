/*
 * Checks whether the internet is reachable by opening a TCP connection to port 80 of a fixed host,
 * then stores the result in NetworkUpdateScheduler.enabled and schedules the next check. startWork
 * hands a resolver to CallbackToFutureAdapter, which starts a coroutine on the IO dispatcher and
 * completes the future from there. The work always ends as success, so the repeat comes from
 * NetworkUpdateScheduler.scheduleUpdate rather than a WorkManager retry.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.common.lib.core.util.log.Logger
import app.scheduler.work.WorkScheduler
import app.strings.StringDecoder
import app.text.TextDecoder
import app.update.work.NetworkUpdateScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket

class NetworkUpdate(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {

        init {
            // Decoded once when the class is loaded; the value is not used.
            StringDecoder.decode(byteArrayOf(), 21)
        }

        /**
         * A getter with no backing field, so the logger is looked up again on each access.
         */
        private val logger
            get() = Logger.getLogger(TextDecoder.decode(byteArrayOf(), 237))
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(NetworkUpdate.StartWorkAction())
    }

    private class StartWorkAction : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            // GlobalScope ties the coroutine to no lifecycle, so stopping the worker does not
            // cancel a probe that is already running.
            val scope = GlobalScope
            scope.launch(Dispatchers.IO) {
                try {
                    val socket =
                        Socket().apply { soTimeout = 5000 }
                    socket.connect(
                        InetSocketAddress(
                            StringDecoder.decode(
                                byteArrayOf(-78, -59, -78, -100, -2, -97, -10, -110, -25, -55, -86, -59, -88),
                                197
                            ),
                            80
                        )
                    )
                    // connect either returns with the socket connected or throws into the catch
                    // block, so this flag comes from a successful connection.
                    val isInternetLive = socket.isConnected
                    socket.close()
                    logger.info("${TextDecoder.decode(byteArrayOf(), 171)}$isInternetLive")
                    NetworkUpdateScheduler.enabled = isInternetLive
                } catch (e: Exception) {
                    logger.error(StringDecoder.decode(byteArrayOf(), 119))
                    NetworkUpdateScheduler.enabled = false
                    // On failure the check is scheduled again with 1500 instead of the longer
                    // delay used after success.
                    completer.set(Result.success())
                    NetworkUpdateScheduler.scheduleUpdate(1500)
                    return@launch
                }
                completer.set(Result.success())
                NetworkUpdateScheduler.scheduleUpdate(WorkScheduler.secondsDelay(60).toLong())
            }
            // CallbackToFutureAdapter uses this return value only as a debug label in the future's
            // toString.
            return TextDecoder.decode(byteArrayOf(), 179)
        }
    }
}
