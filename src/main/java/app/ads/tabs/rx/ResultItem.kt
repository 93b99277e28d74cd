package app.ads.tabs.rx

/** A result handed to a [ResultCallback]. */
open class ResultItem
