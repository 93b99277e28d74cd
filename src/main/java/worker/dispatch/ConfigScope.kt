package worker.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatcher for background scan and config work. */
object ConfigScope {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
