/*
 * Launches a staggered stream of coin icons that fly from one view to another inside a shared
 * container. For each coin it converts both views' window positions into container-relative bounds
 * and adds an ImageView at the source position, sized like the source view. An 800 ms
 * ValueAnimator then drives the icon: its update listener gets both bounds, and its lifecycle
 * listener gets the container and the icon. A non-positive count, or a null container or source
 * view, logs a warning and adds no icon.
 */
package app.animation.overlay

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.R
import app.crypto.codec.XorBase64Decoder
import support.strings.StringDecoder

object GoldFlyAnimator {
    init {
        StringDecoder.decrypt(byteArrayOf(), 111)
    }

    /**
     * 发射 count 个金币从 fromView -> toView 并带延迟
     */
    fun animateGold(
        container: ViewGroup?,
        fromView: View?,
        toView: View,
        count: Int,
        flyConfig: SharedElementTransition.TransitionListener?
    ) {

        if (count <= 0) {
            Log.w(StringDecoder.decrypt(byteArrayOf(), 203), XorBase64Decoder.decode(byteArrayOf(), 30) + count)
            return
        }
        // Coins start 200 ms apart: with count 3 the start delays are 0, 200 and 400 ms. Every
        // animator is still created and started right away.
        for (i in 0 until count) {
            val delay: Long = i * 200L
            // 检查容器和起点 View 是否为空
            if (container == null || fromView == null) {
                Log.w(StringDecoder.decrypt(byteArrayOf(), 2), XorBase64Decoder.decode(byteArrayOf(), 111) + container + StringDecoder.decrypt(byteArrayOf(), 119) + fromView + XorBase64Decoder.decode(byteArrayOf(), 173) + toView)
                continue
            }
            if(delay < 0){
                Log.w(XorBase64Decoder.decode(byteArrayOf(), 25), StringDecoder.decrypt(byteArrayOf(), 217) + delay)
                continue
            }
            val parentLoc = IntArray(2)
            val fromLoc = IntArray(2)
            val toLoc = IntArray(2)
            // Positions are read now, not when a delayed coin starts. Subtracting the container's
            // window offset gives container coordinates: a source at (300, 500) in a container at
            // (0, 100) lands at (300, 400).
            container.getLocationInWindow(parentLoc)
            fromView.getLocationInWindow(fromLoc)
            toView.getLocationInWindow(toLoc)

            val fromBounds = SharedElementTransition.Bounds(
                (fromLoc[0] - parentLoc[0]),
                (fromLoc[1] - parentLoc[1]),
                fromView.width,
                fromView.height
            )
            val toBounds = SharedElementTransition.Bounds(
                (toLoc[0] - parentLoc[0]),
                (toLoc[1] - parentLoc[1]),
                toView.width,
                toView.height
            )
            val goldIcon: ImageView = ImageView(container.context)
            goldIcon.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)

            goldIcon.setX(fromBounds.x.toFloat())
            goldIcon.setY(fromBounds.y.toFloat())

            container.addView(goldIcon, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.setDuration(800)
            animator.setRepeatCount(0)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(
                ViewPositionUpdater(
                    flyConfig,
                    goldIcon,
                    fromBounds,
                    toBounds
                )
            )
            animator.addListener(
                OverlayAnimatorListener(
                    container,
                    goldIcon,
                    flyConfig,
                    animator,
                    flyConfig
                )
            )
            animator.setStartDelay(delay)
            animator.start()

        }
    }
}
