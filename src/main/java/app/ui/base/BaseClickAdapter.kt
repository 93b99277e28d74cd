/*
 * Base multitype item binder carrying optional click and long-click listeners for subclasses to
 * call with the view, position and item data.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * Adapter基础类
 */
@Suppress("PropertyName", "LeakingThis")
abstract class BaseClickAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /**
     * item点击监听
     */
    @JvmField
    var onItemClickListener: OnItemClickListener<T>? = null

    /**
     * item长按监听
     */
    @JvmField
    var onItemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * Contravariant in T, so a listener written for a supertype can be assigned to a binder of a
     * subtype.
     */
    interface OnItemClickListener<in T> {

        /**
         * 点击事件回调
         * @param view
         * @param data
         * @param position
         */
        fun onItemClick(view: View, position: Int, data: T)

    }

    /**
     * Also contravariant; returns a Boolean, unlike the click callback.
     */
    interface OnItemLongClickListener<in T> {

        /**
         * 长按事件回调
         * @param view
         * @param data
         * @param position
         */
        fun onItemLongClick(view: View, position: Int, data: T): Boolean

    }
}
