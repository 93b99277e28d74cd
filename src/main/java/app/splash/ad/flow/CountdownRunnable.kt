/*
 * Logs the current value of a shared counter and resumes the waiting coroutine with true when that
 * counter is zero or below. It only reads the counter, so the resume happens only on a run that
 * sees the count already at or under zero.
 */
package app.splash.ad.flow

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.splash.ad.report.log.AdFlowLogger
import lib.strings.StringCipher

class CountdownRunnable(
    val remainingCount: AtomicInteger,
    val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        AdFlowLogger.getInstance().log(StringCipher.decode(byteArrayOf(), 117) + remainingCount.get())
        // Resumes once every pending ad has been counted down
        if (remainingCount.get() <= 0) {
            continuation.resume(true)
        }
    }
}
