package ad.cache

import app.ad.display.AdCallbackBase
import app.ad.item.AdItem

/** Finds a filled ad of a position for a loader that ended without one: a cached ad, else the SDK's ready one. */
class AdSessionRegistry private constructor() {
    fun findSession(item: AdItem): AdCallbackBase? = AdCache.shared().getOrCreate(item)

    companion object {
        private val shared by lazy { AdSessionRegistry() }
        fun getInstance(): AdSessionRegistry = shared
    }
}
