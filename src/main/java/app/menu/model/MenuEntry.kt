package app.menu.model

/** A menu entry of the Wi-Fi header: a scene status (its type names the scene or tool). */
typealias MenuEntry = app.model.SceneStatus
