/*
 * Rebuilds the fragment's list each time the search query changes, reading the view model's
 * selected items. A null or empty selection submits an empty set. An empty query submits a copy of
 * the whole selection after it goes through filterSelected. Otherwise only items whose lowercased
 * subtitle contains the lowercased query are submitted.
 */
package app.cleanup.installtime

import app.media.model.MediaItem
import androidx.lifecycle.Observer
import java.util.Locale

internal class SearchFilterObserver<T>(
    private val owner: AppManagerFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val query = value as String?
        val selectedItems = AppManagerFragment.getViewModel(owner).selectedItems.value
        // A separate set, so filterSelected receives this set rather than the view model's
        // collection itself.
        val selectedSet = LinkedHashSet<MediaItem>()
        val filteredItems = LinkedHashSet<MediaItem>()
        if (selectedItems != null) {
            selectedSet.addAll(selectedItems)
        }

        if (selectedItems == null || selectedItems.isEmpty()) {
            AppManagerFragment.submitItems(owner, filteredItems)
            return
        }

        // Without a query the whole selection is shown, filtered by the argument that flag 3 picks
        if (query == null || query.isEmpty()) {
            val flags = AppManagerFragment.getViewModel(owner).flags.value
            // Comparing against TRUE sends a null flags value, or a null or false entry 3, to the
            // default branch.
            if (java.lang.Boolean.TRUE == flags?.get(3)) {
                val flaggedFilter = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 153)
                AppManagerFragment.filterSelected(owner, selectedSet, flaggedFilter)
            } else {
                val defaultFilter = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 127)
                AppManagerFragment.filterSelected(owner, selectedSet, defaultFilter)
            }
            AppManagerFragment.submitItems(owner, selectedSet)
            return
        }

        // Matching ignores case because both strings are lowercased, and kept items follow the
        // selection's order.
        val selectedItemList = selectedItems.iterator()
        while (selectedItemList.hasNext()) {
            val item = selectedItemList.next()
            val subtitle = item.subtitle.lowercase(Locale.CHINA)
            val normalizedQuery = query.lowercase(Locale.CHINA)
            if (subtitle.contains(normalizedQuery, false)) {
                filteredItems.add(item)
            }
        }
        AppManagerFragment.submitItems(owner, filteredItems)
    }
}
