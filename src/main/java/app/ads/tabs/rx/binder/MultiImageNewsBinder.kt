package app.ads.tabs.rx.binder

import app.feed.adapter.NewFeedAdapter
import app.feed.adapter.OnItemClickListener

/** The feed's three-image row binder: [NewFeedAdapter] under the page's name. */
class MultiImageNewsBinder(listener: OnItemClickListener) : PageItemBinder(NewFeedAdapter(listener))
