package app.ads.tabs.rx.binder

import app.feed.adapter.VideoFeedAdapter
import app.feed.adapter.OnItemClickListener

/** The feed's video row binder: [VideoFeedAdapter] under the page's name. */
class VideoNewsBinder(listener: OnItemClickListener) : PageItemBinder(VideoFeedAdapter(listener))
