package ads.pipe.sdk.core.registry

/** The online config under the name the ping uses. */
typealias AdRegistry = app.config.online.AdRegistry
