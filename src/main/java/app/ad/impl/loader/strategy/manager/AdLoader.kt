/*
 * Routes ad loaders from one process-wide instance into per-key queues. enqueue reports a start
 * status, adds the item to the shared pending queue and drains it. Draining polls each item in
 * turn: it fails the ones a configured filter matches, drops the ones whose group key is empty,
 * and hands the rest to the AdQueue for that key, which is created on first use.
 */
package app.ad.impl.loader.strategy.manager

import ads.banner.adapter.DefaultLogger
import ads.banner.adapter.SettingsBase
import app.ad.impl.loader.queue.RequestQueue
import ad.loader.base.AdLoader as AdItem
import app.security.checks.core.FlagChecker
import app.security.strings.codec.core.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader private constructor() {
    /**
     * Keys are each group's extra string. Entries are only ever added here, so each distinct key
     * keeps its AdQueue for the life of the singleton.
     */
    private val queues = ConcurrentHashMap<String, AdQueue>()
    val pending = RequestQueue<AdItem>()
    /**
     * Set while drainQueue runs, so a reentrant call on the same thread returns at once instead of
     * draining recursively.
     */
    private val draining = AtomicBoolean(false)

    companion object {
        // The default lazy mode synchronizes creation, so concurrent first calls to getInstance
        // all get the same instance.
        private val instanceLazy = lazy { AdLoader() }
        fun getInstance(): AdLoader = instanceLazy.value

        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    // An item passes unless one of the configured filters matches its group.
    fun passesFilters(loader: AdItem): Boolean {
        for (filter in SettingsBase.instance.flags) {
            val matched = filter.apply(loader.group)
            // This only decides whether to log; the return below depends solely on matched.
            if (FlagChecker.check(byteArrayOf(), 204, matched)) {
                DefaultLogger.info(
                    StringDecoder.decode(byteArrayOf(), 58),
                    StringDecoder.decode(byteArrayOf(), 113) + loader.group
                )
            }
            if (matched) {
                return false
            }
        }
        return true
    }

    fun enqueue(loader: AdItem) {
        // The status is reported before queuing, so LOAD_START is sent even for items that are
        // later failed or dropped.
        loader.notifyStatus(AdStatus.LOAD_START)
        pending.items.add(loader)
        drainQueue()
    }

    fun getOrCreateQueue(loader: AdItem): AdQueue? {
        val key = loader.group.extra
        // On an empty key drainQueue skips the item and reports no further status.
        if (key.isEmpty()) return null
        // Locking makes the lookup and insert one step, so two threads with the same key get a
        // single AdQueue.
        return synchronized(this) {
            queues[key] ?: AdQueue(key).also {
                queues[key] = it
            }
        }
    }


    @Synchronized
    fun drainQueue() {
        if (draining.get()) return
        draining.set(true)
        // Polls until the queue is empty. Items that enqueue adds during a drain are picked up
        // here, or by that caller's own drainQueue once the lock is free.
        var loader: AdItem? = pending.items.poll()
        while (loader != null) {
            if (passesFilters(loader)) {
                val queue = getOrCreateQueue(loader)
                if (queue == null) {
                    // Polling before continue is required, or the loop would retry the same item
                    // forever.
                    loader = pending.items.poll()
                    continue
                }
                queue.pending.items.add(loader)
                queue.loadNext(false)
            } else {
                loader.notifyStatus(AdStatus.LOAD_FAILED)
            }
            loader = pending.items.poll()
        }
        draining.set(false)
    }
}
