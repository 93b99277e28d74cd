package app.common.lib.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.binding.IntBindingDialogFragment

/** A dialog over its bound layout [B], whose result is the pressed button's index. */
abstract class BaseBindingDialog<B : ViewDataBinding> : IntBindingDialogFragment() {
    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = dialogBinding as B

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
}
