/*
 * Flies image copies from a source view to a target view inside a root container. startTransition
 * measures both views relative to the root, adds an ImageView copy at the source's place, and
 * hands the copy, both bounds, the delay and the listener to a LotteryResultLambda driven by a
 * ValueAnimatorTween. Progress events then reach interpolateView, which moves and resizes the copy
 * between the two bounds. Copies are started 200 ms apart, and only the first one reports to the
 * TransitionListener.
 */
package app.animation.overlay

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.lifecycle.ValueAnimatorTween
import app.common.base.ui.ext.context.ContextExtensions
import app.core.builder.crypto.BuilderDecryptor
import app.core.text.crypto.StringDecryptorHelper
import support.text.StringDecoder

object SharedElementTransition {
    private val TAG = StringDecryptorHelper.decrypt(
        byteArrayOf(),
        93
    )

    /**
     * Lets a source view that is not an ImageView supply the image for the flying copy;
     * startTransition checks this before the ImageView case.
     */
    interface DrawableProvider {
        fun getDrawable(): Drawable?
    }

    /**
     * Holds a position relative to the root and a size, in pixels. The fields are mutable but take
     * part in equals and hashCode, so changing them while a Bounds is a hash key breaks lookups.
     */
    class Bounds(var x: Int, var y: Int, var width: Int, var height: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bounds) return false

            return x == other.x &&
                    y == other.y &&
                    width == other.width &&
                    height == other.height
        }

        /**
         * Combines the four fields with multiplier 31 in the same order equals compares them, so
         * equal bounds hash alike.
         */
        override fun hashCode(): Int {
            var result = x
            result = 31 * result + y
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        /**
         * Interleaves the four field values with fixed label pieces.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecryptorHelper.decrypt(byteArrayOf(), 37)).append(x)
                .append(StringDecoder.decode(byteArrayOf(), 250)).append(y)
                .append(StringDecryptorHelper.decrypt(byteArrayOf(), 44)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 235)).append(height)
            // Appends the closing part and returns the built string
            return BuilderDecryptor.finish(byteArrayOf(-65), 150, builder)
        }
    }

    /**
     * Gets the animator's start and end callbacks, and update receives each progress fraction from
     * 0 to 1.
     */
    interface TransitionListener {
        fun onAnimationStart(animation: Animator)
        fun onAnimationEnd(animation: Animator)
        fun update(fraction: Float)
    }

    /**
     * Interpolates linearly between the two bounds. For example, x from 10 to 110 at fraction 0.5
     * gives 60, and width from 100 to 200 at 0.25 gives 125. Position stays fractional, while size
     * is truncated by toInt. The view must already have layout params, which the flying copy gets
     * from addView.
     */
    internal fun interpolateView(view: View, start: Bounds, end: Bounds, fraction: Float) {
        view.x = start.x + (end.x - start.x) * fraction
        view.y = start.y + (end.y - start.y) * fraction
        val lp = view.layoutParams
        lp.width = (start.width + (end.width - start.width) * fraction).toInt()
        lp.height = (start.height + (end.height - start.height) * fraction).toInt()
        // Assigning the params back makes the view request a new layout, so the size change takes
        // effect.
        view.layoutParams = lp
    }

    fun startTransition(
        root: ViewGroup?,
        fromView: View?,
        toView: View?,
        count: Int,
        listener: TransitionListener
    ) {
        // A zero or negative count is only logged, and nothing is started.
        if (count <= 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 36),
                StringDecryptorHelper.decrypt(
                    byteArrayOf(),
                    62
                ) + count
            )
            return
        }
        // Each iteration measures the views again and builds its own independent copy; for
        // example, i = 2 gives a 400 ms delay.
        for (i in 0 until count) {
            // Only the first flight reports to the listener; each following one starts 200 ms later
            val currentListener = if (i == 0) listener else null
            val currentDelay = 200L * i
            // When any of the three views is null, each iteration logs and skips, so no copies are
            // created.
            if (root == null || fromView == null || toView == null) {
                Log.w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        11
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        77
                    ) + root + StringDecryptorHelper.decrypt(
                        byteArrayOf(),
                        59
                    ) + fromView + StringDecoder.decode(
                        byteArrayOf(),
                        186
                    ) + toView
                )
                continue
            }
            if (currentDelay < 0) {
                Log.w(
                    StringDecryptorHelper.decrypt(
                        byteArrayOf(),
                        207
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        2
                    ) + currentDelay
                )
                continue
            }
            // Window coordinates minus the root's give offsets inside the root. For example, a
            // source at (150, 300) in a root at (0, 100) starts at (150, 200).
            val rootLocation = IntArray(2)
            val fromLocation = IntArray(2)
            val toLocation = IntArray(2)
            root.getLocationInWindow(rootLocation)
            fromView.getLocationInWindow(fromLocation)
            toView.getLocationInWindow(toLocation)
            val start = Bounds(
                fromLocation[0] - rootLocation[0],
                fromLocation[1] - rootLocation[1],
                fromView.width,
                fromView.height
            )
            val end = Bounds(
                toLocation[0] - rootLocation[0],
                toLocation[1] - rootLocation[1],
                toView.width,
                toView.height
            )
            // Copy of the source view that flies over the root
            val flyView = ImageView(root.context)
            // The image source is tried in order: the provider's drawable, then the ImageView's
            // drawable, and otherwise the source's background.
            if (fromView is DrawableProvider) {
                flyView.setImageDrawable((fromView as DrawableProvider).getDrawable())
            } else if (fromView is ImageView) {
                flyView.setImageDrawable((fromView as ImageView).drawable)
            } else {
                flyView.background = fromView.background
            }
            // The copy starts at the source's size and position and is added as the root's last
            // child, so it is drawn above its siblings.
            val params = ViewGroup.LayoutParams(start.width, start.height)
            flyView.x = start.x.toFloat()
            flyView.y = start.y.toFloat()
            root.addView(flyView, params)
            // An animation starts only if a host activity is found from the source's context, and
            // that activity is passed to the tween.
            val activity = ContextExtensions.findHostActivity(fromView.context)
            if (activity != null) {
                // The tween is started with the iteration's delay, 800, an accelerate-decelerate
                // interpolator, and values from 0f to 1f.
                ValueAnimatorTween(
                    activity,
                    LotteryResultLambda(activity, currentListener, flyView, start, end, root, currentDelay)
                )
                    .startWithDelay(currentDelay, 800, AccelerateDecelerateInterpolator(), 0f, 1f)
            }
        }
    }
}
