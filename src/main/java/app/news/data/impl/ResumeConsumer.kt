/*
 * Bridges a callback to a coroutine: each accepted Result2 resumes the held continuation, so
 * accept should be called at most once.
 */
package app.news.data.impl

import app.ad.functional.Result2
import app.ad.functional.ValueConsumer
import app.media.session.MediaEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeConsumer<T>(
    private val continuation: Continuation<Result2<List<MediaEntry>>>
) : ValueConsumer<Result2<List<MediaEntry>>> {
override fun accept(value: Result2<List<MediaEntry>>) {
    continuation.resume(value)
}
}
