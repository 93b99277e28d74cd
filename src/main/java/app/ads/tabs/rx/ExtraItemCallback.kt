package app.ads.tabs.rx

import app.ad.functional.ValueConsumer
import app.core.task.chain.callback.KeyConstants
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Hears the status of a feed page's ad slot rows (logged). */
class ExtraItemCallback(private val page: NewsFeedFragment) : ValueConsumer<AdStatus> {
    override fun accept(value: AdStatus) {
        KeyConstants.createReadEntry().debug(value.toString())
    }
}
