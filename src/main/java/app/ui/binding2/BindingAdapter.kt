/*
 * Adapts a MultiType item binder to data binding. Each holder binds its item view when it is
 * constructed. onBindViewHolder passes the item to the holder's bindData and then flushes pending
 * bindings at once. Holders used with this binder must extend BindingViewHolder, or the cast
 * fails.
 */
package app.ui.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import androidx.databinding.DataBindingUtil

/**
 * 基础适配器
 *
 */
abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        (holder as BindingViewHolder<T, *>).bindData(data)
        /**
         * 更新完数据后立即执行一遍绑定
         */
        holder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        @JvmField
        val binding: DB

        init {
            // The double bang throws if the item view's layout has no data binding.
            binding = DataBindingUtil.bind<DB>(itemView)!!
        }

        // The binding under the other names the item adapters read it by
        val viewBinding: DB get() = binding
        val containerView: DB get() = binding
        @Suppress("UNCHECKED_CAST")
        fun <B> getBinding(): B = binding as B

        /**
         * 绑定数据
         *
         */
        abstract fun bindData(data: T)
    }
}
