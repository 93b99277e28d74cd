package app.gallery.ui

import com.drakeet.multitype.MultiTypeAdapter

/** The gallery's list adapter (MultiType) that takes a new list at once. */
class AdapterItem : MultiTypeAdapter() {
    @Suppress("NotifyDataSetChanged")
    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
