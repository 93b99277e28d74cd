package app.base.lib.ui.view.utils

import android.view.View

/** Helpers of the loading-state views. */
object StateViewUtils {
    /** Stops any animation running on a state view and shows it settled. */
    @JvmStatic
    fun resetViewAnimation(view: View) {
        view.clearAnimation()
        view.animate().cancel()
        view.alpha = 1f
    }
}
