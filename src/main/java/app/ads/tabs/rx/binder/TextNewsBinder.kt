package app.ads.tabs.rx.binder

import app.feed.adapter.FeedAdapter
import app.feed.adapter.OnItemClickListener

/** The feed's text row (nf__item_new_feed_1) binder: [FeedAdapter] under the page's name. */
class TextNewsBinder(listener: OnItemClickListener) : PageItemBinder(FeedAdapter(listener))
