package com.vellafen.baselib.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list-row binder that hands clicks on its rows' views to [listener]. */
abstract class BaseItemBinder<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    var listener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(v: View, position: Int, item: T)
    }
}
