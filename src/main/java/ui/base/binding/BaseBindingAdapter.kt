/*
 * RecyclerView adapter base whose rows are data-binding holders: each bind passes the item to the
 * holder's bindData, then applies the binding at once.
 */
package ui.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseClickAdapter

abstract class BaseBindingAdapter<T> : BaseClickAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(item: View) :
        RecyclerView.ViewHolder(item) {
        /**
         * The !! throws if no binding can be obtained for the row view.
         */
        val mBinding: DB = DataBindingUtil.bind(item)!!

        /** The row's binding under the name the row holders read. */
        val binding: DB get() = mBinding

        abstract fun bindData(data: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // 绑定数据
        val binder = holder as BindingViewHolder<T, *>
        binder.bindData(item)
        // Applies the new values now rather than on a later frame, so a recycled row doesn't
        // briefly show its previous item.
        binder.mBinding.executePendingBindings()
    }
}
