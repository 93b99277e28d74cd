package app.ad.feed.nativead

import app.ad.functional.ValueConsumer
import ad.render.model.AdResult
import app.ad.item.AdRequest

// Forwards the status of an ad result to the adapter's status consumer.
class AdStatusConsumer<T>(val target: NativeAdAdapter) : ValueConsumer<T> {
    override fun accept(value: T) {
        val result = value as AdResult<*>
        val adRequest: AdRequest = result.data as AdRequest
        adRequest.source
        target.statusConsumer.accept(result.status)
    }
}
