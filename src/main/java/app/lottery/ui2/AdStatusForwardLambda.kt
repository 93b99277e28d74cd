/*
 * Forwards each ad status unchanged to the wrapped function.
 */
package app.lottery.ui2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusForwardLambda(val action: (AdStatus) -> Unit) : (AdStatus) -> Unit {
  override fun invoke(status: AdStatus) {
    action.invoke(status)
  }
}
