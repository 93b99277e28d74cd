/*
 * Increments the counter stored in PrefsStore, awaiting each Rx call so the read finishes before
 * the write.
 */
package app.core.task.chain.callback

import app.prefs.PrefsStore
import kotlinx.coroutines.rx3.await

/**
 * 计数协程：[immediate] 为 true 时以 0 为基数，否则读取已存储的计数（默认 0），然后写回基数加一。
 */
suspend fun countdownCoroutine(immediate: Boolean) {
    val current: Int =
        if (immediate) 0 else PrefsStore.accessor().getInt(CounterKeys.COUNT, 0).await()
    // For example, with immediate true the stored value becomes 1 whatever it held; otherwise a
    // stored 4 becomes 5.
    PrefsStore.accessor().putInt(CounterKeys.COUNT, current + 1).await()
}
