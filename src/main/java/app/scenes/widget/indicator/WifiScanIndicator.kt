package app.scenes.widget.indicator

import android.view.View
import android.view.ViewGroup

/** The guide indicator shown over the Wi-Fi header's button; [removeFromParent] takes it off the screen. */
class WifiScanIndicator {
    var view: View? = null

    fun removeFromParent(parent: ViewGroup?) {
        val v = view ?: return
        ((parent ?: v.parent) as? ViewGroup)?.removeView(v)
        view = null
    }
}
