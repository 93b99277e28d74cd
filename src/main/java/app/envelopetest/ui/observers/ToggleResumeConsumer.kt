/*
 * Bridges an asynchronous callback into a suspended coroutine: accept casts the received value to
 * a nullable Boolean, logs it, then resumes the waiting continuation with that value.
 */
package app.envelopetest.ui.observers

import app.ad.functional.ValueConsumer
import app.crypto.StringDecoder
import app.net.diag.DebugLog
import kotlin.Result
import kotlin.coroutines.Continuation

class ToggleResumeConsumer<T>(val continuation: Continuation<Boolean?>) : ValueConsumer<Any?> {
    override fun accept(result: Any?) {
        // A null result passes through as null, but any non-null value that is not a Boolean
        // throws ClassCastException, so the continuation is never resumed.
        val value = result as Boolean?
        DebugLog.logPairDebug(StringDecoder.decrypt(byteArrayOf(), 169), StringDecoder.decrypt(byteArrayOf(), 210) + value)
        continuation.resumeWith(Result.success(value))
    }
}
