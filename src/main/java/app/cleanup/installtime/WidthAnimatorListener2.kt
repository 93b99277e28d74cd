/*
 * Sets the search field's width to the animator's current value on every animation frame.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.manager.AppManagerActivity

class WidthAnimatorListener2(
    val host: AppManagerActivity,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams: ViewGroup.LayoutParams = host.searchEditText.layoutParams
        layoutParams.width =
            animation.animatedValue as Int
        // Changing the width on layoutParams alone does not re-measure the view, so requestLayout
        // applies it.
        host.searchEditText.requestLayout()
    }
}
