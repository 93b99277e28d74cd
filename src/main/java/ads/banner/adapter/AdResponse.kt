package ads.banner.adapter

import ad.render.container.AdContainer
import ad.render.container.AdDispatcher
import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import app.ad.item.AdRequest

/** What an ad provider does for [BannerAdManager]: debug switch, preload, show into a container, readiness. */
interface AdResponse {
    fun filterEnabled(enabled: Boolean): Boolean

    fun matches(placementId: String, callback: ValueConsumer<AdResult<AdRequest>>): Boolean

    fun createBuilder(adLoader: AdRequest, container: AdContainer, callback: ValueConsumer<AdResult<AdRequest>>): AdDispatcher?

    fun isValid(placementId: String): Boolean
}
