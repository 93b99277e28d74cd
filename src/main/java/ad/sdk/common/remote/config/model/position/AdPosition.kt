package ad.sdk.common.remote.config.model.position

/** An ad position of the config: the app's [app.ad.item.AdItem]. */
typealias AdPosition = app.ad.item.AdItem
