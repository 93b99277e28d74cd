/*
 * Runs once, on the first layout change of the view it is registered on, then attaches the
 * fragment's Lottie overlay to the selector inside the button layout. The offsets are computed
 * from the selector's measured width, which is only known after layout.
 */
package mirorio.fragment

import android.view.View
import app.animation.overlay.LottieOverlay
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.lib.ui.util.dpToPx
import app.feature.game.mirorio.databinding.GameScratchFragmentBinding as MirorioBinding

class ButtonLayoutListener(val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        p1: Int, p2: Int, p3: Int, p4: Int, p5: Int, p6: Int, p7: Int, p8: Int
    ) {
        // Unregistering first stops later relayouts from attaching the animation again.
        view.removeOnLayoutChangeListener(this)
        // Integer division drops the odd pixel of an odd width.
        val buttonSize = (fragment.binding as MirorioBinding).buttonLayout.ivSelector.width/2
        val buttonMarginSpace = 40
        val shadowSpace = 10
        // For example, a 200px-wide selector at density 2 gives 100 - 80 = 20px, and a selector
        // narrower than 80dp gives a negative offset.
        val startPadding = buttonSize - fragment.requireActivity().dpToPx(buttonMarginSpace)
        val topPadding = fragment.requireActivity().dpToPx(shadowSpace)
        (fragment.resultHolder.value as LottieOverlay).attachAnimation(
            (fragment.binding as MirorioBinding).buttonLayout.buttonLayoutContainer,
            (fragment.binding as MirorioBinding).buttonLayout.ivSelector,
            offsetX = startPadding,
            offsetY = topPadding,
        )
    }
}
