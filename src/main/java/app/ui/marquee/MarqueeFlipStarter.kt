/*
 * Resets a MarqueeView to its first message. When there is more than one message, it loads in and
 * out animations, applies the view's duration if one is set, and starts flipping. It then attaches
 * MarqueeAnimationListener to the in animation; on each animation end that listener advances index
 * and wraps it. Because of this, messages must be filled before run is called.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import app.crypto.codec.XorBase64Decoder

/** Builds the initial marquee frame and, with more than one message, starts ViewFlipper's flipping cycle. */
class MarqueeFlipStarter(
    @JvmField val marqueeView: MarqueeView<Any?>,
    @JvmField @AnimRes val inAnimationResId: Int,
    @JvmField @AnimRes val outAnimationResId: Int,
) : Runnable {
    override fun run() {
        MarqueeView.DEFAULT_FLAGS
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list throws here, before index or messages[0] is used.
        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(XorBase64Decoder.decode(byteArrayOf(), 2))
        }
        marqueeView.index = 0
        marqueeView.addView(marqueeView.createItemView(marqueeView.messages[marqueeView.index]))
        // With a single message the frame stays static, and no animation is loaded or started.
        if (marqueeView.messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimationResId)
            if (marqueeView.hasAnimDuration) {
                inAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = inAnim
            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimationResId)
            if (marqueeView.hasAnimDuration) {
                outAnim.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = outAnim
            marqueeView.startFlipping()
        }
        // With a single message, this targets any in animation already on the view, and the safe
        // call skips it when none is set.
        marqueeView.inAnimation?.setAnimationListener(MarqueeAnimationListener(marqueeView))
    }
}
