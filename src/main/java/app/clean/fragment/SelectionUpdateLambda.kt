/*
 * Expands or collapses a selection's entries inside the fragment's display list, then refreshes
 * the adapter.
 */
package app.clean.fragment

import app.account.model.Selection

class SelectionUpdateLambda(private val owner: DocumentSortFragment) :
    (Boolean, Selection, Int) -> Unit {

    override fun invoke(
        expand: Boolean,
        selection: Selection,
        position: Int
    ) {
        if (expand) {
            // Entries go directly after the clicked row. For position 3, the first entry lands at
            // index 4.
            owner.displayItems.addAll(position + 1, selection.entries)
        } else {
            owner.displayItems.removeAll(selection.entries)
        }
        owner.adapter.items = owner.displayItems
        // A full refresh is used, because insertions and removals are not reported by range.
        owner.adapter.notifyDataSetChanged()
    }
}
