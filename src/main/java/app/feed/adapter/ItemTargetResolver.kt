/*
 * Picks the adapter class for a feed item. An item with more than one entry in items goes to
 * NewFeedAdapter. Any other item goes to FeedAdapter or to FeedImageAdapter, depending on a
 * boolean feature flag.
 */
package app.feed.adapter

import app.ads.tabs.rx.AbstractPageItem
import app.ui.config.store.FeatureFlags
import kotlin.reflect.KClass

object ItemTargetResolver {
    @JvmStatic
    fun resolve(resolver: ItemTargetResolver, item: AbstractPageItem): KClass<*> {
        return when {
            item.items.size > 1 -> NewFeedAdapter::class
            else -> {
                // Restores the flag key bytes in place before building the string
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (97 xor bytes[0].toInt()).toByte()
                // The flag defaults to false, so FeedAdapter is chosen when the flag is unset.
                if (!FeatureFlags.getBoolean(String(bytes, Charsets.UTF_8), false)) FeedAdapter::class
                else FeedImageAdapter::class
            }
        }
    }

}
