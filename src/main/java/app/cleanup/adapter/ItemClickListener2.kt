/*
 * Toggles an item's selection when its document row is clicked, then has the adapter redraw that
 * row.
 */
package app.cleanup.adapter

import android.view.View
import app.ad.functional.DownloadInfo as CleanItem
import app.clean.tx.selection.SelectionManager

class ItemClickListener2(
    private val holder: CleanupDocumentAdapter.DocumentViewHolder,
    private val item: CleanItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SelectionManager.instance.toggleItem(item)
        // Only this row is rebound so it can show the new selection; the !! throws if the holder
        // is no longer attached to an adapter.
        holder.bindingAdapter!!.notifyItemChanged(holder.layoutPosition)
    }
}
