/*
 * Reacts to each new search query by narrowing the view model's selected items and submitting the
 * result to the fragment. With no items, it submits an empty set. With an empty query, it submits
 * a sorted copy of all items. Otherwise, it submits the items whose subtitle contains the query.
 */
package app.cleanup.installtime

import androidx.lifecycle.Observer
import app.media.model.MediaItem
import java.util.LinkedHashSet
import java.util.Locale

class SearchFilterObserver2<T>(val filter: InstallTimeFragment) : Observer<T> {
    override fun onChanged(it: T) {
        val query: String? = it as String?
        val baseItems: Set<MediaItem>? =
            (filter.viewModel.selectedItems.getValue())
        // Copy the items so that sortSelected changes this set, not the set held by the view
        // model.
        val selectedItems = LinkedHashSet<MediaItem>()
        val filtered = LinkedHashSet<MediaItem>()

        if (baseItems != null) {
            selectedItems.addAll(baseItems)
        }

        if (baseItems.isNullOrEmpty()) {
            filter.submitSelection(filtered)
        } else if (query.isNullOrEmpty()) {
            // Chooses the sort argument from flag 5. If the flag state or entry 5 is null, the
            // second branch runs.
            if (filter.viewModel.flagState.getValue()?.get(5) == true) {
                filter.sortSelected(
                    selectedItems, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 241)
                )
            } else {
                filter.sortSelected(
                    selectedItems, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 114)
                )
            }
            filter.submitSelection(selectedItems)
        } else {
            for (item in baseItems) {
                // Both sides are lowercased with the same locale, so "Cam" matches the subtitle
                // "My camera". Matches keep the base set's iteration order.
                val loweredSubtitle = item.subtitle.lowercase(Locale.CHINA)
                val loweredQuery = query.lowercase(Locale.CHINA)

                if (loweredSubtitle.contains(loweredQuery)) {
                    filtered.add(item)
                }
            }
            filter.submitSelection(filtered)
        }
    }
}
