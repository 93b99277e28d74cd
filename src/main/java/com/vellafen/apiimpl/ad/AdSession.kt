/*
 * Puts one ad into a container. start tries a ready ad first. If none is ready, it queues a load
 * task and tries again when the load succeeds. Results reach callback as LOAD_SUCCESS,
 * SHOW_SUCCESS, CLICK or ERROR.
 */
package com.vellafen.apiimpl.ad

import ad.cache.AdCache
import ad.render.container.AdContainer
import ad.render.container.AdDispatcher
import ad.render.model.AdResult
import ad.render.view.ViewFactory
import app.ad.display.AdViewContainer
import app.ad.functional.ValueConsumer
import app.ad.item.AdItem
import app.ad.item.AdRequest
import app.lib.impl.ad.load.queue.dispatch.AdLoadQueue
import app.lib.impl.ad.load.task.AdLoadTask
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.lang.ref.SoftReference

/**
 * Shows one ad of a position in a container: a ready ad at once, else after loading it.
 * When nothing is filled the container stays empty and [callback] hears ERROR.
 */
class AdSession(
    val request: AdRequest,
    val item: AdItem,
    val callback: ValueConsumer<AdResult<AdRequest>>,
) : AdDispatcher {
    private var container: AdContainer? = null
    private var viewFactory: ViewFactory? = null
    private var placeholderFactory: ViewFactory? = null
    /**
     * Set by close, so a load result arriving afterwards is ignored.
     */
    private var closed = false

    fun start(container: AdContainer, group: ViewFactory?, parentGroup: ViewFactory?): AdSession {
        this.container = container
        viewFactory = group
        placeholderFactory = parentGroup
        // Only when no ad can be shown right away is a load queued, and it gives up after
        // request.expireTime.
        if (!show()) {
            AdLoadQueue.getInstance().enqueue(AdLoadTask(request, item, ValueConsumer { result ->
                if (closed) return@ValueConsumer
                // If the load fails, or it succeeds but the ad still cannot be shown, the caller
                // hears ERROR with the load's message.
                if (result.status == AdStatus.LOAD_SUCCESS && show()) return@ValueConsumer
                callback.accept(AdResult(request, AdStatus.ERROR, result.message))
            }).also { it.timeout = request.expireTime })
        }
        return this
    }

    // Builds a ready ad's view into the container; false when the SDK has none.
    private fun show(): Boolean {
        val ad = AdCache.shared().getOrCreate(item) ?: return false
        // The container is held softly, so the host does not keep it alive.
        val host = AdViewContainer().apply { viewRef = SoftReference(container) }
        val view = try {
            ad.createAdView(item.name, host, viewFactory, placeholderFactory, null)
        } catch (e: Exception) {
            return false
        }
        host.showView(view, item.name)
        container?.bindAd(ad)
        // Sent only after the view is in the container and the ad is bound to it.
        callback.accept(AdResult(request, AdStatus.LOAD_SUCCESS, ""))
        return true
    }

    override fun onAdShown(container: AdContainer, origin: ViewFactory, style: ViewFactory): Boolean {
        callback.accept(AdResult(request, AdStatus.SHOW_SUCCESS, ""))
        return true
    }

    override fun onAdClicked(container: AdContainer, origin: ViewFactory): Boolean {
        callback.accept(AdResult(request, AdStatus.CLICK, ""))
        return true
    }

    override fun close() {
        closed = true
        container?.close()
    }
}
