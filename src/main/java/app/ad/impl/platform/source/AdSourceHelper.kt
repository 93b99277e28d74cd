package app.ad.impl.platform.source

import ad.config.helper.toAdSource
import app.ad.item.AdItem
import com.vellafen.api.biz.ad.entity.ad.AdSource

/** The native ad view's helpers over the ad config: the ad network a platform name names, and whether a position may show. */
object AdSourceHelper {
    fun parseAdSource(platformName: String?): AdSource = platformName.toAdSource()

    fun canShowAd(item: AdItem): Boolean = ad.config.helper.canShowAd(item)
}
