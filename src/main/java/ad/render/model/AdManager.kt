package ad.render.model

import ad.render.item.AdItem

/** Keeps the ad SDKs the app host registers at its init. */
class AdManager private constructor() {
    val handlers: MutableList<AdItem> = java.util.concurrent.CopyOnWriteArrayList()

    companion object {
        private val instanceLazy by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = instanceLazy
    }
}
