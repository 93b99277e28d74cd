/*
 * Reacts to the ad shown by AdCallbackHolder. Depending on the status, it hands off to
 * LotteryController, shows the pending reward of the holder's fragment, or shows an error toast,
 * and it ignores any other status.
 */
package app.lottery.ui2

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import app.data.callback.key.IdleProgress as RewardConfig
import app.animation.overlay.LotteryController
import app.game.feature.lottery.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdStatusHandler(val holder: AdCallbackHolder<*>) : (AdStatus) -> Unit {
  override fun invoke(status: AdStatus) {
    // Branches are keyed by the AdStatus ordinal
    when (status.ordinal) {
      3 -> {
        LotteryController.handleModel()
      }

      6 -> {
        val fragment = holder.holder.owner
        // Same reward call as the non-ad path in AdCallbackHolder, skipped when no prize is set.
        fragment.prize?.let { fragment.showReward(it.weight, RewardConfig.instance.computeAmount()) }
      }

      7 -> {
        val info = holder.holder.owner.getString(R.string.get_award_err)
        val app = AppComponentHolder.baseAppComponent.application
        // Toasty.custom with the application context, short duration (0), an info icon, and both
        // icon display and tinting turned on.
        Toasty.custom(
          app,
          info,
          AppCompatResources.getDrawable(app, ToastyR.drawable.ic_info_outline_white_24dp),
          ContextCompat.getColor(app, ToastyR.color.infoColor),
          ContextCompat.getColor(app, ToastyR.color.defaultTextColor),
          0,
          true,
          true
        ).show()
      }
    }
  }
}
