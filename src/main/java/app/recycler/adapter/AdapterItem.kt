package app.recycler.adapter

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** List adapter of binders by item class (MultiType). */
class AdapterItem : MultiTypeAdapter() {

    fun <T> addBinder(clazz: Class<T>, binder: ItemViewBinder<T, *>) = register(clazz, binder)

    fun setData(data: List<Any>) {
        items = data
    }
}
