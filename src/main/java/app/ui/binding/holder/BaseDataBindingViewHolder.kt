package app.ui.binding.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil as AppResources

abstract class BaseDataBindingViewHolder<T, DB : ViewDataBinding>(view: View) :
    BaseViewHolder2<T>(view) {

    val mBinding: DB = AppResources.getBinding<DB>(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data: T)

}
