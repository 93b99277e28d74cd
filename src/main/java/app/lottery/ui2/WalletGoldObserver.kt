package app.lottery.ui2

import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent

class WalletGoldObserver<T>(val holder: WalletGoldScope) : Observer<T> {
  override fun onChanged(t: T) {
    val event = t as AnimationEvent
    if (event.isNamed()) {
      // Shows the gold amount; anything that does not parse as a number shows as 0
      holder.owner.binding.walletView.setUserGold(event.name?.toFloatOrNull() ?: 0f)
    }
  }
}
