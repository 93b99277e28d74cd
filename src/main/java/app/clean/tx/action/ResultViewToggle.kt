package app.clean.tx.action

import android.view.View
import com.vellafen.moduleclean.TencentCleanBinding as AdRegistry
import com.vellafen.module.tx.TxCleanFragment

/** Shows the result view of the clean screen and hides the other one. */
class ResultViewToggle(val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        val showView = (fragment.mBinding as AdRegistry).showView
        showView.visibility = View.VISIBLE
        val hideView = (fragment.mBinding as AdRegistry).hideView
        hideView.visibility = View.GONE
    }
}
