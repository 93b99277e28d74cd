package app.ads.tabs.rx

import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import app.ad.item.AdRequest
import app.core.task.chain.callback.KeyConstants

/** Hears the ad of a feed page's error view (logged). */
object ErrorAdListener : ValueConsumer<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        KeyConstants.createReadEntry().debug(value.toString())
    }
}
