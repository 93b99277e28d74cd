package app.lib.impl.ad.load.task

import ad.cache.AdLoader
import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import app.ad.item.AdItem
import app.ad.item.AdRequest
import app.ad.impl.loader.strategy.manager.AdLoader as AdLoadScheduler
import app.lib.impl.ad.load.queue.dispatch.AdLoadQueue
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one ad position through the loaders' state machine ([AdLoader] in the group queues of [AdLoadScheduler])
 * and reports its first answer (or the timeout) once to [callback].
 */
class AdLoadTask(
    val request: AdRequest,
    val item: AdItem,
    val callback: ValueConsumer<AdResult<AdRequest>>?,
) {
    var timeout = 30 * 1000L
    private val done = AtomicBoolean(false)
    private var loader: AdLoader? = null

    fun start() {
        loader = AdLoader(request, item, ValueConsumer { finish(it.status, it.message) }).also {
            it.startTimer(timeout)
            AdLoadScheduler.getInstance().enqueue(it)
        }
    }

    private fun finish(status: AdStatus, message: String) {
        if (!done.compareAndSet(false, true)) return
        loader?.cancelTimer()
        callback?.accept(AdResult(request, status, message))
        AdLoadQueue.getInstance().onDone(this)
    }
}
