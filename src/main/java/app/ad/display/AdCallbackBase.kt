package app.ad.display

/** The loaders' name for a filled ad kept for showing (its position and the SDK's parameter). */
typealias AdCallbackBase = app.ads.core.manager.callback.AdCallbackBase
