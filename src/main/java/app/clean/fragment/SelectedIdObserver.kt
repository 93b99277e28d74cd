/*
 * Applies a sort to the fragment only when the observed id is among its selected ids.
 */
package app.clean.fragment

import androidx.lifecycle.Observer

class SelectedIdObserver(private val holder: DocumentSortFragment) : Observer<Int> {
    override fun onChanged(it: Int) {
        // Ids that are not selected are ignored.
        if (holder.selectedIds.contains(it))
            DocumentSortFragment.applySort(holder, it)
    }

}
