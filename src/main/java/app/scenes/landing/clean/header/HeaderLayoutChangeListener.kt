/*
 * Repositions the header's guide view after layout: it removes the previously shown guide and
 * stores the newly shown one back into the fragment.
 */
package app.scenes.landing.clean.header

import android.view.View
import app.core.di.AppComponentHolder
import app.util.runtime.call.CallHelper

class HeaderLayoutChangeListener(val fragment: HeaderReportFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Detaches itself first, so this runs only once, on the first layout change.
        v.removeOnLayoutChangeListener(this)
        fragment.guideView.removeFromParent(fragment.shownGuideView)
        // The -30 offset is scaled by density: at 2.0 it gives -59.5, truncated to -59 pixels.
        fragment.shownGuideView = fragment.guideView.showAt(
                fragment.binding.rootLayout,
                fragment.binding.containerLayout,
                20,
                (-30 * CallHelper.resolveMetrics(byteArrayOf(), 61,
                        AppComponentHolder.baseAppComponent.context.resources).density + 0.5f).toInt(),
                100f,
        )
    }
}
