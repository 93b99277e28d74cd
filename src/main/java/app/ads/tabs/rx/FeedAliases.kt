package app.ads.tabs.rx

/** The names the feed's files give to classes that stand here under other names. */
typealias ApiSource = ApiClient.ApiSource
typealias TabHost = NewsFeedTabFragment
typealias ListState<T> = app.core.base.arch.common.state.Resource<T>
typealias FeedRefreshListener = RefreshListener
typealias ColorDividerDrawable = DividerDrawable
typealias PageLoader = app.ads.tabs.feed.list.ListSource
/** A channel of the tab strip (StatePagerAdapter's items). */
typealias PhraseWrongTipsBinding = ItemStatus
typealias ListSource = app.ads.tabs.feed.list.ListSource
