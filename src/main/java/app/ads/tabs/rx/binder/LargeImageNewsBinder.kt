package app.ads.tabs.rx.binder

import app.feed.adapter.FeedAdAdapter
import app.feed.adapter.OnItemClickListener

/** The feed's large row binder: [FeedAdAdapter] under the page's name. */
class LargeImageNewsBinder(listener: OnItemClickListener) : PageItemBinder(FeedAdAdapter(listener))
