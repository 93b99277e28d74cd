/*
 * Reacts to each Boolean live-data value for the network check screen. One outcome marks the ad
 * load as ended and shows the tip view. The other hides the content root, but only when the tip is
 * already visible.
 */
package app.observer

import android.view.View
import app.crypto.logic.compare.ValueMatcher
import app.model.live.LiveDataObserver

class TorchStateObserver(@JvmField val binding: NetworkCheckFragment) : LiveDataObserver<Boolean> {

    override fun onChanged(it: Boolean?) {
        if (ValueMatcher.matches(byteArrayOf(),248, it)) {
            binding.networkViewModel.adLoadEnded = true
            NetworkCheckFragment.requireBinding(binding).contentBinding.tipView.visibility = View.VISIBLE
        } else {
            if (NetworkCheckFragment.requireBinding(binding).contentBinding.tipView.visibility == View.VISIBLE) {
                NetworkCheckFragment.requireBinding(binding).contentBinding.root.visibility = View.INVISIBLE
            }
        }
    }
}
