/*
 * Sends a periodic HTTP ping each time this Runnable runs, reading the target URL from the
 * registry session config and tagging it with the task's identifiers and the app key. An
 * AtomicBoolean keeps pings from overlapping: run claims it before subscribing and the stream's
 * doFinally releases it whether the request succeeds or fails. The request runs on the RxJava io
 * scheduler, and its outcome only reaches the log because the subscriber ignores both values and
 * errors.
 */
package ads.pipe.select

import ads.net.http.client.config.factory.HttpClients
import app.analytics.gate.AppProxy
import ads.pipe.sdk.core.registry.AdRegistry
import app.config.model2.TaskInfo
import ads.pipe.sdk.runtime.log.AdLog
import io.reactivex.rxjava3.core.Observable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

/**
 * description:  ping 管理器
 */
class PingTask(private val source: TaskInfo) : Runnable {

    /// 当前的ping序列号
    private var sequence: Int = 1

    /// ping是否进行中(不论成功还是失败, 都置为false; 成功/失败后再继续)
    private val inFlight: AtomicBoolean = AtomicBoolean()


    override fun run() {
        // A missing session or config yields the empty string, which ends this run after logging
        // an error.
        val pingUrl = AdRegistry.instance.session?.dataCfg?.title ?: ""
        if (pingUrl.isEmpty()) {
            AdLog.holder.get().error(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 63))
            return
        }

        // ping 进行中, 直接忽略ping
        if (inFlight.compareAndSet(false, true)) {
            val target = pingUrl
            Observable.create<Int> { emitter ->
                try {
                    // sendPing blocks on the network, which is why it runs inside create on the io
                    // scheduler.
                    sendPing(this, target)
                    if (!emitter.isDisposed) {
                        emitter.onNext(200)
                        emitter.onComplete()
                    }
                } catch (e: Exception) {
                    // When tryOnError returns false, the error goes to the global RxJavaPlugins
                    // handler instead of vanishing.
                    if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e)
                    }
                }
            }
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doFinally {
                    // doFinally fires on completion, error or disposal, so the flag is always
                    // freed for the next run.
                    inFlight.compareAndSet(true, false)
                }
                .subscribe({ }, { })
        }
    }

    companion object {
        private fun sendPing(pingTask: PingTask, target: String) {
            val client = HttpClients.create(true, false)

            val url = target.toHttpUrl().newBuilder()
                .addQueryParameter(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 37), pingTask.source.dpId)
                .addQueryParameter(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 23), pingTask.sequence.toString())
                .addQueryParameter(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 177), AppProxy.getAppKey())
                .addQueryParameter(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 74), pingTask.source.getTaskId())
                .build()

            val request = Request.Builder()
                .get()
                .url(url)
                .build()

            val response = client.newCall(request).execute()
            // Non-2xx codes are only logged, not thrown, so the stream still emits 200 and
            // completes.
            if (response.isSuccessful) {
                AdLog.holder.get().info("${oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 36)}${pingTask.source.dpId}:${pingTask.sequence}${oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 65)}")
            } else {
                AdLog.holder.get().error("${o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 80)}${pingTask.source.dpId}:${pingTask.sequence}${oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 119)}${response.code})")
            }

            // Closing releases the connection; a failure while closing is ignored.
            try {
                response.close()
            } catch (ignored: Exception) {
            }
        }
    }
}
