package app.scenes.model.securitycheck

import android.view.View
import androidx.lifecycle.Observer
import app.scenes.main.databinding.TabDataSource

/** Ad-loaded observer of the security check page: an ad ready shows the tip, none hides the scan header once the tip shows. */
class AdCallbackHolder(private val fragment: SecurityCheckFragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        val scanLayout = (fragment.mBinding as TabDataSource).scanLayout
        if (value) {
            scanLayout.loadingText.visibility = View.VISIBLE
        } else if (scanLayout.loadingText.visibility == View.VISIBLE) {
            scanLayout.root.visibility = View.INVISIBLE
        }
    }
}
