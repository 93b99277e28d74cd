/*
 * Toggles a cached page's membership in the shared SelectionTracker when an item is clicked. It
 * copies the current selection, adds or removes the item, and publishes the result.
 */
package app.gallery.ui

import android.view.View
import app.cleanup.adapter2.CleanupAdapter
import app.data.entity.CachedPage
import app.gallery.dialog.task.SelectionTracker

internal class PreviewSelectionToggler : CleanupAdapter.ItemClickListener<CachedPage> {

    override fun onItemClick(view: View, pos: Int, data: CachedPage) {

        val item = data as CachedPage

        val selectedItem = SelectionTracker.instance

        // A new list is built rather than changing the current value, so observers receive a fresh
        // instance.
        val currentSelectedList = mutableListOf<CachedPage>()

        // A null current value starts from an empty selection.
        selectedItem.selected.value?.let { currentSelectedList.addAll(it) }

        if (!currentSelectedList.contains(item)) {
            currentSelectedList.add(item)
        } else {
           currentSelectedList.remove(item)
        }

        selectedItem.selected.value = currentSelectedList
    }
}
