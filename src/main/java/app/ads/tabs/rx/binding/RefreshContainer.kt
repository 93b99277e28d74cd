package app.ads.tabs.rx.binding

import app.ads.tabs.rx.widget.FeedRefreshLayout

/** A bound list page with a pull-to-refresh layout that shows the list's error state. */
interface RefreshContainer {
    val refreshLayout: FeedRefreshLayout
}
