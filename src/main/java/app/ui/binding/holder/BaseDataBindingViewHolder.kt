/*
 * ViewHolder base that reuses the binding already attached to the item view. On each bind,
 * subclasses set variables, which are then applied at once.
 */
package app.ui.binding.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BaseDataBindingViewHolder<T, DB : ViewDataBinding>(view: View) :
    BaseViewHolder2<T>(view) {

    /**
     * Throws unless the view was inflated through data binding.
     */
    val mBinding: DB = DataBindingUtil.getBinding<DB>(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data: T)

}
