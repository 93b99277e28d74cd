package app.ui.header.listener

import android.animation.ValueAnimator
import app.ui.anim.FloatFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/** Animator listener that writes the formatted animated value into CommonUserWalletView's TextView. */
class WalletBalanceAnimator(
    @JvmField val walletView: CommonUserWalletView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        walletView.binding.goldText.text = FloatFormatter.formatFloat(value, 2)
    }
}
