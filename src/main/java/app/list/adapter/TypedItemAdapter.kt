package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** List adapter with one row binder per item class. */
class TypedItemAdapter : MultiTypeAdapter() {
    fun setData(list: List<*>) {
        items = list.filterNotNull()
    }
}
