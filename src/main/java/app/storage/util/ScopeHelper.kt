/*
 * Runs suspend blocks on one lazily created main-thread scope shared by all callers, handing back
 * each Job so it can be cancelled.
 */
package app.storage.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    private val scope: CoroutineScope by lazy {
        MainScope()
    }

    @JvmStatic
    fun <T> launch(block: suspend () -> T): Job {
        return scope.launch {
            // Errors from the block are only printed, never propagated
            try {
                block()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }
}
