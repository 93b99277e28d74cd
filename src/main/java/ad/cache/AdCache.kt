/*
 * Keeps native ad callbacks in one map keyed by position and decides which one to show. pendingAds
 * and sessions both expose that same map, and the companion hands out one lazily built instance.
 * getOrCreate prefers the highest-ecpm unlocked cached callback when canShowAd allows it, else
 * wraps the SDK's ready param. isShowable drops discarded callbacks before asking the cache.
 */
package ad.cache

import ads.banner.adapter.DefaultLogger
import ads.banner.adapter.SettingsBase
import app.ad.item.AdItem
import app.ad.item.AdItemList
import app.ads.core.manager.callback.AdCallbackBase
import ad.config.helper.canShowAd
import ad.config.helper.updateStatus
import app.sdk.vimedia.bridge.NetworkCheckBinder
import app.text.builder.util.ArgMap
import codec.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager

class AdCache {
    private val adMap = mutableMapOf<String, MutableList<AdCallbackBase>>()

    /** The filled native ads by position key (the load worker adds them; a shown one leaves). */
    val pendingAds: MutableMap<String, MutableList<AdCallbackBase>> get() = adMap
    /**
     * Returns the same backing map as pendingAds, so a change made through either is seen through
     * both.
     */
    val sessions: MutableMap<String, MutableList<AdCallbackBase>> get() = adMap

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so shared() and getInstance() return one
         * instance.
         */
        private val holder: Lazy<AdCache> = lazy { AdCache() }
        fun shared(): AdCache = holder.value
        fun getInstance(): AdCache = holder.value
    }

    // Cached ads for the key whose lock status is not 1
    fun findAds(key: String): List<AdCallbackBase>? {
        // Gives null for an unknown key and an empty list when every entry is locked. The result
        // is a new list, so removing from it leaves the cache unchanged.
        return adMap[key]?.filterTo(ArrayList()) { it.adParam.lockStatus != 1 }
    }

    fun isAdReady(item: AdItem): Boolean {
        // make sure the SDK bridge exists before querying ADManager
        NetworkCheckBinder.getInstance()
        return ADManager.getInstance().isADReady(item.name)
    }

    fun findItems(list: AdItemList, type: Int): List<AdItem>? {
        return when (type) {
            1 -> SettingsBase.instance.features
            2 -> SettingsBase.instance.segments
            else -> SettingsBase.instance.entries
        }.let {
            // An empty name list yields null, not an empty list. Names that findItem cannot
            // resolve are dropped.
            if (it.isEmpty()) null else it.mapNotNull { name -> list.findItem(name, type) }
        }
    }

    // Highest-ecpm cached ad, else a new one built from the SDK's ready param
    fun getOrCreate(item: AdItem): AdCallbackBase? {
        val canShow = canShowAd(item)
        // With cached ecpm values 3 and 5, the 5 one is returned. On equal ecpm the earlier entry
        // wins.
        val cached = if (canShow) findAds(item.extra)?.maxByOrNull { it.ecpm } else null
        if (cached != null) return cached
        NetworkCheckBinder.getInstance()
        val readyParam = ADManager.getInstance().getReadyParam(item.name) ?: return null
        // The status is set only when canShowAd passed.
        if (canShow) readyParam.updateStatus(AdStatus.SHOW_SUCCESS)
        return AdCallbackBase(item, readyParam)
    }

    fun isShowable(item: AdItem): Boolean {
        if (canShowAd(item)) {
            // If the SDK has no ready ad, the answer falls back to the cache.
            if (!isAdReady(item = item)) {
                val key = item.extra
                val items = adMap[key]
                if (!items.isNullOrEmpty()) {
                    val iterator = items.iterator()
                    // Removing through the iterator allows deletion while looping without a
                    // ConcurrentModificationException.
                    while (iterator.hasNext()) {
                        val cb = iterator.next()
                        if (cb.adParam.isDiscarded) {
                            val tag = StringDecoder.decode(byteArrayOf(), 102)
                            val builder = StringBuilder()
                            ArgMap.append(byteArrayOf(), 118, builder, key)
                            DefaultLogger.info(
                                tag,
                                builder.append(StringDecoder.decode(byteArrayOf(), 248)).append(cb.ecpm).toString()
                            )
                            cb.release()
                            iterator.remove()
                        }
                    }
                }
                return !findAds(item.extra).isNullOrEmpty()
            }
            return true
        }
        // When canShowAd fails, only SDK readiness counts and the cache is not consulted.
        return isAdReady(item = item)
    }
}
