/*
 * Waits five seconds, then dismisses the guide held by the holder three parents up, if one is set.
 * Cancelling the scope during the wait skips the dismiss.
 */
package app.guide.dazibao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Dismisses the shown guide after five seconds. */
internal class GetServiceStatusConsumer(val parent: LifecycleLoadConsumer<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000)
        parent.parent.parent.guideHolder.guide?.dismiss()
    }
}
