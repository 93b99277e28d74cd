/*
 * Starts the lottery when a transition begins by hiding the coin image and, in auto mode, clicking
 * the start button in code so the normal click path runs; progress and end are ignored.
 */
package app.lottery.ui2

import android.animation.Animator
import android.view.View
import app.animation.overlay.SharedElementTransition
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimationListener(val fragment: LotteryFragment) : SharedElementTransition.TransitionListener {
  override fun update(animatedFraction: Float) {}

  override fun onAnimationStart(animation: Animator) {
    fragment.binding.ivCoin.visibility = View.INVISIBLE
    if (fragment.isAutoLottery()) {
      fragment.binding.dialLayout.ivStart.performClick()
    }
  }

  override fun onAnimationEnd(animation: Animator) {}
}
