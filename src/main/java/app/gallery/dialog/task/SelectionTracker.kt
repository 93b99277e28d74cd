/*
 * Holds the current media selection as an observable list behind a lazily created singleton. Each
 * change copies the current value into a new list, edits the copy and assigns it back.
 */
package app.gallery.dialog.task

import app.data.entity.CachedPage as MediaItem
import app.model.live.ObservableValue
import support.strings.StringDecoder

class SelectionTracker {
    
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 182)
        }
        /**
         * NONE mode does no locking, so first access should come from a single thread.
         */
        val instance: SelectionTracker by lazy(mode = LazyThreadSafetyMode.NONE) { SelectionTracker() }
    }
    
    val selected = ObservableValue<List<MediaItem>>()
    
    fun removeItem(item: MediaItem) {
        val temp = mutableListOf<MediaItem>()
        // A null value is treated as an empty selection.
        selected.value?.let {
            temp.addAll(it)
        }
        if (temp.contains(item)) {
            temp.remove(item)
        }
        selected.value = temp
    }
    
    fun updateSelection(items: List<MediaItem>, select: Boolean) {
        val temp = mutableListOf<MediaItem>()
        selected.value?.let {
            temp.addAll(it)
        }
        // A true flag removes the given items, and false adds each one not already present. For
        // example, [a,b] with [b,c] and false gives [a,b,c].
        if (select) {
            temp.removeAll(items)
        } else {
            items.forEach {item ->
                if (!temp.contains(item)) {
                    temp.add(item)
                }
            }
        }
        selected.value = temp
    }
}
