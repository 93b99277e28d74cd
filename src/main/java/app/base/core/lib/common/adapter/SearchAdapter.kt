package app.base.core.lib.common.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A list of items of several types: [subscribe] names the binder of a type, [submitList] shows a new list. */
class SearchAdapter : MultiTypeAdapter() {
    @Suppress("UNCHECKED_CAST")
    fun subscribe(type: KClass<*>, binder: ItemViewDelegate<*, *>) {
        register(type as KClass<Any>, binder as ItemViewDelegate<Any, *>)
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
