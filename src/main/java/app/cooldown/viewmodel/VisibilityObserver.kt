package app.cooldown.viewmodel

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(private val fragment: CoolDownFragment) : Observer<T> {

    override fun onChanged(t: T) {
        if (t as Boolean) {
            fragment.binding.ad.tvTip.visibility = View.VISIBLE
        } else {
            // Hide the ad layout only while its tip is still shown
            if (fragment.binding.ad.tvTip.visibility == View.VISIBLE) {
                fragment.binding.ad.root.visibility = View.INVISIBLE
            }
        }
    }

}
