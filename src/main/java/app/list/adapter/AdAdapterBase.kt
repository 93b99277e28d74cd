package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The row binder of ad items in a typed list: any item, any holder. */
abstract class AdAdapterBase : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    /** The holder's position in its adapter, -1 when it has none. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
