/*
 * One-shot layout listener that, after the first layout pass, hands the root layout and go-on
 * button to the view model's attachAnimation, with a start point 40dp left of the button's
 * horizontal centre and 10dp down.
 */
package app.gift.bigdialog

import android.view.View
import common.lib.ui.util.dpToPx

internal class LotteryButtonLayoutListener(
    private val fragment: GiftBigDialog
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so later layout passes don't attach the animation again.
        view.removeOnLayoutChangeListener(this)
        // The button width is only known after layout.
        val startX = fragment.binding.btnGoOn.width / 2 -
                fragment.requireActivity().dpToPx(40)
        val startY = fragment.requireActivity().dpToPx(10)
        val animation = fragment.viewModel
        animation.attachAnimation(
            fragment.binding.layoutRoot,
            fragment.binding.btnGoOn,
            startX,
            startY
        )
    }
}
