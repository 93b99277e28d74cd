/*
 * Reacts to ad status values passed to accept: two statuses send text built from embedded bytes to
 * HookDispatcher, and two others resume the caller's coroutine with true.
 */
package app.runner

import app.ad.callback.AdCallbackBase
import app.analytics.gate.HookDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.Result
import kotlin.coroutines.Continuation

class AdStatusListener<T>(val continuation: Continuation<Boolean>) : AdCallbackBase<T> {

    override fun accept(t: T?) {
        // T is unchecked, so the cast throws for a non-null value that is not an AdStatus; null is
        // ignored.
        val status = t as AdStatus?
        if (status != null) {
            // Matching is by enum ordinal, so reordering the AdStatus constants changes which
            // branch runs; other ordinals do nothing.
            when (status.ordinal) {
                3 -> {
                    // Decode the embedded text in place
                    val bytes = byteArrayOf()
                    // Walks backward from min(15, last index) to 1, XORing each byte with its
                    // predecessor before that predecessor changes; for [a, b, c] the result is [a
                    // xor 174, b xor a, c xor b], and bytes after index 15 stay as stored.
                    var index = minOf(15, bytes.size - 1)
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 174).toByte()
                    HookDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    // Decode the embedded text in place
                    val bytes = byteArrayOf()
                    // Same scheme, with a start cap of 16 and 137 as the first byte's key.
                    var index = minOf(16, bytes.size - 1)
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 137).toByte()
                    HookDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                }
                // Both ordinals resume with true, and a continuation accepts only one resumption.
                6, 7 -> continuation.resumeWith(Result.success(true))
            }
        }
    }
}
