package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The row binder of ad items in a typed list: any item, any holder. */
abstract class AdAdapterBase : ItemViewBinder<Any, RecyclerView.ViewHolder>()
