package app.ads.tabs.rx

/** The news feed row as the feed's click handlers and list name it. */
typealias IndexedItem = AbstractPageItem
