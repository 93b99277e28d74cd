package app.popup.scene.core.ad

/** The online config under the name the active report uses. */
typealias AdRegistry = app.config.online.AdRegistry
