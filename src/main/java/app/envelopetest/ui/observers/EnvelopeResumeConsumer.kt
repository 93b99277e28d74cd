package app.envelopetest.ui.observers

import app.ad.functional.ValueConsumer
import app.crypto.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.net.diag.DebugLog
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * ValueConsumer that bridges an async callback into a coroutine continuation.
 *
 * Logs the boolean result and resumes the suspended caller with it.
 */
class EnvelopeResumeConsumer<T>(
    val continuation: Continuation<Boolean?>
) : ValueConsumer<Any?> {

    override fun accept(result: Any?) {
        val value = result as Boolean?
        DebugLog.logPairDebug(XorBase64Decoder.decode(byteArrayOf(), 234), StringDecoder.decrypt(byteArrayOf(), 142) + value)
        continuation.resumeWith(Result.success(value))
    }
}
