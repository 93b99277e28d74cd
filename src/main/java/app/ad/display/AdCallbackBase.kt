package app.ad.display

/** The loaders' name for a filled ad kept for showing: the native ad of a position with the SDK's parameter. */
typealias AdCallbackBase = NativeAdView
