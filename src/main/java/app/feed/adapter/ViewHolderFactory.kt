/*
 * Chooses which adapter class renders a page item by comparing the item's tag with decoded
 * constants in order. The first match wins, and any tag that matches none of them goes to the
 * fallback resolver.
 */
package app.feed.adapter

import kotlin.reflect.KClass

import app.ads.tabs.rx.AbstractPageItem
import app.crypto.codec.XorBase64Decoder

// Picks the binder class for an item by its tag
class ViewHolderFactory(private val fallback: ItemTargetResolver) : (Int, Any) -> KClass<out Any> {

    override fun invoke(context: Int, item: Any): KClass<out Any> {
        // Any item that is not an AbstractPageItem throws a ClassCastException here.
        val pageItem = item as AbstractPageItem
        return when (pageItem.tag) {
            XorBase64Decoder.decode(byteArrayOf(), 157) -> FeedAdAdapter::class
            // This tag goes to the same resolver as the else branch.
            XorBase64Decoder.decode(byteArrayOf(), 216) -> ItemTargetResolver.resolve(fallback, pageItem)
            XorBase64Decoder.decode(byteArrayOf(), 92) -> FeedImageAdapter::class
            XorBase64Decoder.decode(byteArrayOf(), 89) -> VideoFeedAdapter::class
            else -> ItemTargetResolver.resolve(fallback, pageItem)
        }
    }
}
