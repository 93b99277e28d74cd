package app.cleanup.junk.header

import android.view.View
import app.ad.functional.Limit
import kotlin.coroutines.Continuation

/** Scan done (state 102): the scan animation stops and the header shows its tip on the result. */
class AdCallbackBase(private val container: JunkHeaderContainer, private val limit: Limit, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        container.binding.animView.pauseAnimation()
        limit.queue?.let { container.bindData(it) }
        container.binding.infoView.visibility = View.VISIBLE
    }
}
