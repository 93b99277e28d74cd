/*
 * Ignores the index, reveals the result, then plays the spin effect.
 */
package app.lottery.ui2

class LotteryRefreshLambda(val holder: LotteryRefreshScope) : (Int) -> Unit {
  override fun invoke(index: Int) {
    holder.owner.revealResult()
    holder.owner.playSpinEffect()
  }
}
