package app.base.core.kit.ui.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** Holds the scope a page's timeout runs in; a [Handle] is marked done by whichever comes first, result or timeout. */
class TimeoutWatcher(val scope: CoroutineScope) {
    class Handle {
        val done = AtomicBoolean(false)
    }
}
