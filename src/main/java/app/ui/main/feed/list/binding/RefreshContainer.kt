package app.ui.main.feed.list.binding

/**
 * Lets this package use the ads module's RefreshContainer under the same name.
 */
typealias RefreshContainer = app.ads.tabs.rx.binding.RefreshContainer
