/*
 * Moves a view between two bounds on each animator frame and forwards the fraction to an optional
 * listener. Unlike interpolateView, it never changes the view's size.
 */
package app.animation.overlay

import android.animation.ValueAnimator
import android.widget.ImageView

class ViewPositionUpdater(
    private val listener: SharedElementTransition.TransitionListener?,
    private val view: ImageView,
    private val startBounds: SharedElementTransition.Bounds,
    private val endBounds: SharedElementTransition.Bounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, such as a 0f to 1f float animation; otherwise
        // this cast throws.
        val fraction = animation.animatedValue as Float
        listener?.update(fraction) // 代理 update 事件

        // For example, y from 40 to 240 at fraction 0.25 gives 90.
        view.x = startBounds.x + (endBounds.x - startBounds.x) * fraction
        view.y = startBounds.y + (endBounds.y - startBounds.y) * fraction
    }
}
