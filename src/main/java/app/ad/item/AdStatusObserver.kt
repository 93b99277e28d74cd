/*
 * Passes AdStatus updates to overridable no-op hooks, so subclasses override only the events they
 * need.
 */
package app.ad.item

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusObserver : Observer<AdStatus> {
    override fun onChanged(value: AdStatus) {
        // Dispatch by the status's ordinal
        when (value?.ordinal) {
            3 -> onAdLoaded()
            4 -> onAdFailed()
            6 -> onAdShown()
            7 -> onAdClicked()
            else -> {
            }
        }
    }

    open fun onAdLoaded() {}
    open fun onAdFailed() {}
    open fun onAdShown() {}
    open fun onAdClicked() {}
}
