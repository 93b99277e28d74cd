package app.ads.core.manager.callback

import app.ad.item.AdItem
import com.vimedia.ad.common.ADParam

/** A filled ad of the SDK kept for showing: its position and the SDK's parameter. */
class AdCallbackBase(val item: AdItem, val adParam: ADParam) {
    val ecpm: Int = adParam.ecpm
    val adId: String get() = item.name

    fun release() {
        adParam.setLockStatus(0)
    }
}
