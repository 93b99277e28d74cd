/*
 * Presents a CpuAdItem as an AbstractPageItem. Each text property reads the wrapped item on every
 * access, and null text fields become empty strings. When the item is bound to a View, it records
 * an impression through the item's source data and writes a log line.
 */
package app.cpu.ad.bridge

import android.view.View
import app.ads.tabs.rx.AbstractPageItem
import app.ads.tabs.rx.ImageBinder
import app.ads.tabs.rx.ViewBinder
import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import lib.strings.StringDecoder

class CpuNativeAd(label: String, val source: CpuAdItem) : AbstractPageItem(label) {

    /**
     * Built once at construction, unlike the getters below. Null tags give an empty list.
     */
    override val items: List<ViewBinder> = source.tags?.map { ImageBinder(it) } ?: emptyList()

    override val tag: String get() = source.category.orEmpty()

    override val title: CharSequence get() = source.title

    override val extra: String get() = source.displayText.orEmpty() // empty string if null

    override val summary: CharSequence get() = source.format

    override val hint: String get() = source.url.orEmpty()

    /**
     * Returns the title again, which CpuClickHandler reports as the description.
     */
    override val description: CharSequence get() = source.title

    override fun onBound(target: Any?) {
        // A target that is not a View returns early, so no impression is recorded.
        val v = target as? View ?: return

        source.sourceData.apply {
            onImpression(v)
            Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 72))
                .log(StringDecoder.decode(byteArrayOf(), 55))
        }
    }
}
