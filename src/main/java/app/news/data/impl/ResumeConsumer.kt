package app.news.data.impl

import app.ad.functional.Result2
import app.ad.functional.ValueConsumer
import app.media.session.MediaEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeConsumer<T>(
    private val continuation: Continuation<Result2<List<MediaEntry>>>
) : ValueConsumer {
@Suppress("UNCHECKED_CAST")
override fun accept(value: Any?) {
    continuation.resume(value as Result2<List<MediaEntry>>)
}
}
