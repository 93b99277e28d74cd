/*
 * Passes the Boolean given to accept, possibly null, to the held continuation's resume; only one
 * resume is allowed per continuation.
 */
package app.splash.ad.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.ad.functional.ValueConsumer as Consumer

class ContinuationResumer<T>(
  val continuation: Continuation<Boolean?>
) : Consumer<Boolean?> {
    override fun accept(t: Boolean?) {
        continuation.resume(t)
    }
}
