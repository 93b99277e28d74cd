/*
 * Turns download progress callbacks into results for a network test view model. Speed samples,
 * throttled through the shared lastUpdateTime Ref, are posted to delayTimestamps tagged 0.
 * Failures are posted tagged -1 with the error message. onDone and onFailed stop the model's
 * download manager. Only onClose resumes the waiting coroutine, always with true.
 */
package app.network.test

import app.progress.network.ProgressListener as DownloadProgressListener
import app.model.value.TaggedValue
import app.net.diag.DebugLog
import common.observable.ObservableValue
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ContinuationDownloadListener(
    url: String,
    private val lastUpdateTime: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val liveData: ObservableValue<*>
) :
    DownloadProgressListener {

    override fun onClose() {
        continuation.resumeWith(Result.success(true))
    }

    override fun update(read: Long, total: Long, chunk: Long) {
        val currentTime = System.currentTimeMillis()
        // Report the speed at most once every 50 ms
        if (currentTime - lastUpdateTime.element < 50) {

        } else {
            lastUpdateTime.element = currentTime
            // This is the average bytes per second since startTime. For example, a total of
            // 2,000,000 after 4000 ms gives 2,000,000 / 4.0 = 500,000.
            val speed = (total / ((currentTime - startTime) / 1000f)).toLong()
            DebugLog.logPairDebug(
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                    byteArrayOf(),
                    153
                ), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 125) + speed
            )
            viewModel.delayTimestamps.postValue(
                TaggedValue(
                    0,
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 189),
                    speed
                )
            )
        }
    }

    override fun onDone(done: Boolean) {
        DebugLog.logPairDebug(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                byteArrayOf(),
                195
            ), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 88)
        )
        // With no download manager set, this does nothing.
        viewModel.downloadManager?.stop()
    }

    override fun onFailed(e: Throwable) {
        DebugLog.logPairDebug(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(
                byteArrayOf(),
                231
            ), app.crypto.codec.XorBase64Decoder.decode(byteArrayOf(), 188)
        )
        viewModel.delayTimestamps.postValue(TaggedValue(-1, e.message))
        viewModel.downloadManager?.stop()
    }
}
