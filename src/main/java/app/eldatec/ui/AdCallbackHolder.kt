package app.eldatec.ui

import android.view.View
import androidx.lifecycle.Observer

/** Ad state on the signal boost page: the tip under the animation shows while an ad is ready, as on the cool-down page. */
class AdCallbackHolder(private val fragment: EldaTecFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val desc = (fragment.mBinding as app.core.scenes.databinding.SignalBoostBinding).descLayout
        if (value) {
            desc.descText.visibility = View.VISIBLE
        } else if (desc.descText.visibility == View.VISIBLE) {
            desc.root.visibility = View.INVISIBLE
        }
    }
}
