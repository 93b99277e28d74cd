package app.ads.core.manager.callback

/** The ad cache's name for a filled ad of the SDK kept for showing (its position and the SDK's parameter). */
typealias AdCallbackBase = app.ad.display.NativeAdView
