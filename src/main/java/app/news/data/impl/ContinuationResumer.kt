/*
 * Bridges a callback-style ValueConsumer to a suspended coroutine by resuming its continuation
 * with the delivered value.
 */
package app.news.data.impl

import app.ad.functional.Result2
import app.ad.functional.ValueConsumer
import app.media.session.MediaEntry
import kotlin.Result
import kotlin.coroutines.Continuation

class ContinuationResumer(val continuation: Continuation<Result2<List<MediaEntry?>?>>) :
    ValueConsumer<Any> {
    override fun accept(`object`: Any) {
        // Only the Result2 class is checked, so any other value throws here.
        continuation.resumeWith(Result.success(`object` as Result2<List<MediaEntry?>?>))
    }
}
