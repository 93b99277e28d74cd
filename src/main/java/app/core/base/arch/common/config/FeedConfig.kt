package app.core.base.arch.common.config

/** What a feed list is given of its host: the host activity. */
typealias FeedConfig = app.base.ui.ActivityProvider
