package app.cpu.ad.bridge

import android.view.View
import app.ads.tabs.rx.AbstractPageItem
import app.ads.tabs.rx.ImageBinder
import app.ads.tabs.rx.ViewBinder
import app.logging.core.api.tree.facade.Logger
import app.crypto.codec.XorBase64Decoder
import lib.strings.StringDecoder

class CpuNativeAd(label: String, val source: CpuAdItem) : AbstractPageItem(label) {

    override val items: List<ViewBinder> = source.imageUrls?.map { ImageBinder(it) } ?: emptyList()

    override val tag: String get() = source.tag().orEmpty()

    override val title: CharSequence get() = source.title

    override val extra: String get() = source.extra().orEmpty() // empty string if null

    override val summary: CharSequence get() = source.summary()

    override val hint: String get() = source.hint().orEmpty()

    override val description: CharSequence get() = source.description()

    override fun onBound(target: Any?) {
        val v = target as? View ?: return

        source.cpuData.apply {
            onImpression(v)
            Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 72))
                .log(StringDecoder.decode(byteArrayOf(), 55))
        }
    }
}
