/*
 * After a successful ad show, reports analytics chosen by the ordinal of LotteryController's
 * model: ordinal 1 through AnalyticsEvents and ordinal 2 through EventGate. Other ordinals and
 * other statuses report nothing.
 */
package app.gift.bigdialog

import app.analytics.gate.core.event.EventGate
import app.animation.overlay.LotteryController
import app.storage.kv2.AnalyticsEvents
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AwardAdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        if (adStatus == AdStatus.SHOW_SUCCESS) {
            when (LotteryController.model.ordinal) {
                1 -> {
                    AnalyticsEvents.reportQuinary()
                }

                2 -> {
                    EventGate.trackEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 237))
                }
            }
        }
    }
}
