/*
 * Ignores the index, reveals the fragment's result, then plays its spin effect.
 */
package app.lottery.ui2

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryReloadLambda(val fragment: LotteryFragment) : (Int) -> Unit {
  override fun invoke(index: Int) {
    fragment.revealResult()
    fragment.playSpinEffect()
  }
}
