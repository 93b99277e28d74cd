/*
 * Maps an AdStatus to side effects by its enum ordinal: ordinal 3 reports an analytics event and
 * dispatches a hook, ordinal 4 only dispatches one, and any other status does nothing.
 */
package app.gift.bigdialog

import app.analytics.gate.HookDispatcher
import app.storage.kv2.AnalyticsEvents
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oO00o0.oOO0OO00.oO0oOO0O

class AdStatusHandler(val host: GiftBigDialog) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            3 -> {
                AnalyticsEvents.reportQuinary()
                HookDispatcher.dispatch(oO0oOO0O.oooooooo(byteArrayOf(), 208))
            }
            4 -> HookDispatcher.dispatch(oO0oOO0O.oooooooo(byteArrayOf(), 227))
        }
    }
}
