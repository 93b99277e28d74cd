/*
 * Relays a ValueAnimator's start and end to optional TransitionListeners and removes the overlay
 * image from its parent when the animation ends.
 */
package app.animation.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import app.animation.overlay.SharedElementTransition.TransitionListener

class OverlayAnimatorListener(
    val parent: ViewGroup,
    val animateOverlay: ImageView,
    val endListener: TransitionListener?,
    val animator: ValueAnimator,
    val startListener: TransitionListener?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        startListener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(animateOverlay)
        // Passes the constructor's animator rather than the callback argument; Android still calls
        // this after a cancel.
        endListener?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
