/*
 * Turns a callback into a coroutine resume by passing the received boolean to the stored
 * continuation.
 */
package app.splash.ad.flow

import app.ad.functional.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultCallback<T>(val continuation: Continuation<Boolean>) : ValueConsumer<Boolean> {
    override fun accept(b: Boolean) {
        continuation.resume(b)
    }
}
