/*
 * On each animation frame, sets the search field's width to the animator's current value, which
 * must be an Int, then requests layout.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthAnimatorListener(
    private val context: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val lp0 = context.searchEditText.layoutParams
        lp0.width = animator.animatedValue as Int
        context.searchEditText.requestLayout()
    }
}
