/*
 * Chooses, for each feed row, which binder class the list draws it with. ViewHolderFactory turns
 * the row and its position into the matching feed adapter class, and index maps that to the binder
 * wrapping the same adapter.
 */
package app.ads.tabs.rx.binder

import app.ads.tabs.rx.AbstractPageItem
import app.feed.adapter.FeedAdAdapter
import app.feed.adapter.FeedAdapter
import app.feed.adapter.FeedImageAdapter
import app.feed.adapter.ItemTargetResolver
import app.feed.adapter.NewFeedAdapter
import app.feed.adapter.VideoFeedAdapter
import app.feed.adapter.ViewHolderFactory
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

/** Picks a feed row's binder by its tag ([ViewHolderFactory]). */
class NewsTypeLinker : KotlinClassLinker<AbstractPageItem> {
    private val rows = ViewHolderFactory(ItemTargetResolver)

    /**
     * Each class returned must be one of the binders registered with this linker. FeedAdapter and
     * any unknown adapter class both land on TextNewsBinder.
     */
    override fun index(position: Int, item: AbstractPageItem): KClass<out ItemViewDelegate<AbstractPageItem, *>> =
        when (rows(position, item)) {
            FeedAdAdapter::class -> LargeImageNewsBinder::class
            FeedImageAdapter::class -> SmallImageNewsBinder::class
            NewFeedAdapter::class -> MultiImageNewsBinder::class
            VideoFeedAdapter::class -> VideoNewsBinder::class
            FeedAdapter::class -> TextNewsBinder::class
            else -> TextNewsBinder::class
        }
}
