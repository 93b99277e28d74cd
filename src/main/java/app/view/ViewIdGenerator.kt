package app.view

import android.view.View

/** The app-wide counter of generated view ids. */
object ViewIdGenerator {
    /** A new view id, unique in the app. */
    val nextViewId: Int
        get() = View.generateViewId()
}
