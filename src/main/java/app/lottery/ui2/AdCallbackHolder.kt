/*
 * Observes animation events to count started spins and, at each animation end, either shows a
 * splash ad or shows the pending reward; a decoded message is logged on every start and end.
 */
package app.lottery.ui2

import androidx.lifecycle.Observer
import app.crypto.text.codec.impl.StringDecoder
import app.ad.splash2.SplashAdLoader
import app.data.callback.key.IdleProgress as RewardConfig
import app.animation.lifecycle.AnimationEvent

class AdCallbackHolder<T>(val holder: AdLoadingScope) : Observer<T> {
  override fun onChanged(t: T) {
    val event = t as AnimationEvent
    if (event.isStart()) {
      val logger = holder.owner.getLogger()
      val msg = StringDecoder.decode(byteArrayOf(), 174)
      logger.log(msg)
      holder.owner.counter++
    } else if (event.isEnd()) {
      val logger = holder.owner.getLogger()
      val msg = StringDecoder.decode(byteArrayOf(), 132)
      logger.log(msg)
      val fragment = holder.owner
      // 展示广告
      if (fragment.counter == 5) {
        fragment.counter = 0
        val handler = AdStatusHandler(this)
        val id = StringDecoder.decode(byteArrayOf(), 125)
        SplashAdLoader.showAd(id, fragment.childFragmentManager, AdStatusForwardLambda(handler))
      } else {
        // Does nothing when no prize is set.
        fragment.prize?.let { fragment.showReward(it.weight, RewardConfig.instance.computeAmount()) }
      }
    }
  }
}
