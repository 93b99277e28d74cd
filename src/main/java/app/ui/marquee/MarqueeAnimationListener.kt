package app.ui.marquee

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Marquee rotation listener. Advances to the next message on animation end
 * and cancels re-entrant animations on animation start.
 */
class MarqueeAnimationListener(@JvmField val marqueeView: MarqueeView<Any?>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // Cancel an animation that starts while another one is still running
        if (marqueeView.running) {
            animation.cancel()
        }
        marqueeView.running = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.index++
        if (marqueeView.index >= marqueeView.messages.size) {
            marqueeView.index = 0
        }
        val itemView = marqueeView.createItemView(marqueeView.messages[marqueeView.index])
        // Only attach once — skip if already parented.
        if (itemView.parent == null) {
            marqueeView.addView(itemView)
        }
        marqueeView.running = false
    }

    override fun onAnimationRepeat(animation: Animation) {
        // no-op
    }
}
