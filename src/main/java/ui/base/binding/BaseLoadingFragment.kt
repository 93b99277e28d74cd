/*
 * Adds event view model handling to the binding fragment. A dialog event shows a lazily built
 * loading dialog, and a close event finishes the activity when its value passes the check. Both
 * observers are added to the base ones through initObserver.
 */
package ui.base.binding

import androidx.databinding.ViewDataBinding
import app.model.live.LiveDataObserver
import com.vellafen.baselib.view.loading.LoadingDialog as DefaultLoadDialog
import runtime.check.BooleanChecks
import ui.model.ConfirmDialog
import app.ui.binding.callback.ActionCallback

/**
 * 可以处理Loading事件的Fragment
 */
abstract class BaseLoadingFragment<T : ViewDataBinding, VM : EventViewModel> :
    BaseBindingFragment<T, VM>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built on first use; requireActivity throws if the fragment isn't attached at that moment.
     */
    val loadDialog: DefaultLoadDialog by lazy {
        DefaultLoadDialog(requireActivity())
    }

    override fun initObserver() {
        super.initObserver()
        mModel.dialogEvent.observe(this, object : LiveDataObserver<ConfirmDialog> {
            override fun onChanged(value: ConfirmDialog?) {
                loadDialog.show()
            }
        })
        mModel.closeEvent.observe(this, object : LiveDataObserver<Boolean> {
            override fun onChanged(value: Boolean?) {
                if (BooleanChecks.isTrue(byteArrayOf(), 87, value)) {
                    requireActivity().finish()
                }
            }
        })
    }
}
