package ads.pipe.select

/** The online config under the name the config-fetch throttle uses. */
typealias AdRegistry = app.config.online.AdRegistry
