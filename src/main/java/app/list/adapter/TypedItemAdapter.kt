package app.list.adapter

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** List adapter with one row binder per item class. */
class TypedItemAdapter : MultiTypeAdapter() {
    fun <T> addBinder(clazz: Class<T>, binder: ItemViewBinder<T, *>) = register(clazz, binder)

    fun setData(list: List<*>) {
        items = list.filterNotNull()
    }
}
