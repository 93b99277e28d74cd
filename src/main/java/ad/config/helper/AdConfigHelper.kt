package ad.config.helper

import app.ad.item.AdItem
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/** The ad config's checks as the load worker calls them (over the top-level [canShowAd] and [updateStatus]). */
object AdConfigHelper {
    fun canShowAd(item: AdItem): Boolean = ad.config.helper.canShowAd(item)

    /** Syncs the SDK parameter's state with a loader status (states the loaders keep to themselves change nothing). */
    fun updateAdStatus(param: ADParam, status: AdStatus) {
        status.toApiStatus()?.let { param.updateStatus(it) }
    }
}
