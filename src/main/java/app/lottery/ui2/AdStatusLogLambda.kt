package app.lottery.ui2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Ad callback that ignores every status
object AdStatusLogLambda : (AdStatus) -> Unit {
  override fun invoke(status: AdStatus) {
  }
}
