package app.scenes.home.ui.binder

/** A cell of the Wi-Fi header's menu: drawn as a scene cell. */
typealias MenuEntryBinder = SceneGridBinder
