package app.gallery.ui

import androidx.lifecycle.Observer
import app.data.entity.CachedPage
import app.recycled.RecycledActivity

/** Keeps the recycle bin's selection in the Activity and has it re-evaluate its buttons. */
class ItemListObserver(private val owner: RecycledActivity) : Observer<List<CachedPage>> {
    override fun onChanged(value: List<CachedPage>) {
        owner.allItems.clear()
        owner.allItems.addAll(value)
        owner.path = owner.path
    }
}
