/*
 * Filters the view model's selected items by a search query and passes the result to the owner's
 * setAppItems. A null or empty selection gives an empty set, and an empty query gives the
 * selection unchanged.
 */
package app.cleanup.installtime

import app.media.model.MediaItem
import androidx.lifecycle.Observer
import java.util.Locale

internal class LegacySearchFilterObserver<T>(
    private val owner: AppFrequencyFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val query = value as String?
        val selectedItems = owner.viewModel.selectedItems.value
        // A LinkedHashSet keeps the selection's order and drops repeated items.
        val filteredItems = LinkedHashSet<MediaItem>()
        if (selectedItems == null || selectedItems.isEmpty()) {
            owner.setAppItems(filteredItems)
            return
        }

        if (query == null || query.isEmpty()) {
            owner.setAppItems(selectedItems)
            return
        }

        val selectedItemList = selectedItems.iterator()
        while (selectedItemList.hasNext()) {
            val item = selectedItemList.next()
            val subtitle = item.subtitle.lowercase(Locale.CHINA)
            val normalizedQuery = query.lowercase(Locale.CHINA)
            // Both sides are lowercased first, so the query "Cam" matches the subtitle "Camera".
            if (subtitle.contains(normalizedQuery, false)) {
                filteredItems.add(item)
            }
        }
        owner.setAppItems(filteredItems)
    }
}
