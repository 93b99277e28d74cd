package app.ads.tabs.rx.binder

import app.feed.adapter.FeedImageAdapter
import app.feed.adapter.OnItemClickListener

/** The feed's image row binder: [FeedImageAdapter] under the page's name. */
class SmallImageNewsBinder(listener: OnItemClickListener) : PageItemBinder(FeedImageAdapter(listener))
