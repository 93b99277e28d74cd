package app.base.adapter

import android.annotation.SuppressLint
import com.drakeet.multitype.MultiTypeAdapter

/** The feed's multi-type list adapter; [setItems] shows a new list. */
open class BaseFeedAdapter : MultiTypeAdapter() {
    @SuppressLint("NotifyDataSetChanged")
    @JvmName("showItems")
    fun setItems(list: List<*>?) {
        items = list?.filterNotNull() ?: emptyList()
        notifyDataSetChanged()
    }
}
