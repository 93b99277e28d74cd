package app.view.widget.ad.container.cleanup

import android.view.ViewGroup
import android.webkit.WebView

/** Releases the ad views a container holds: web views inside it are stopped and destroyed. */
object ContainerCleaner {
    @JvmStatic
    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is WebView -> child.destroy()
                is ViewGroup -> release(child)
            }
        }
    }
}
