package app.scenes.home.ui

/** The factory of the Wi-Fi home's [SceneComponent], under the name HomeFragment uses. */
typealias SceneComponentFactory = ItemViewModelFactory
