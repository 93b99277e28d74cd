package app.ui.base

import app.storage.util.AppContext

/** Size of the device's screen in pixels. */
object ScreenMetrics {
    val screenWidth: Int
        get() = AppContext.context.resources.displayMetrics.widthPixels

    fun screenWidth(): Int = screenWidth
}
