package app.cleanup.adapter

import android.view.View
import app.cleanup.data.model.CleanItem
import app.clean.tx.selection.SelectionManager

class ItemClickListener2(
    private val holder: CleanupDocumentAdapter.DocumentViewHolder,
    private val item: CleanItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SelectionManager.getInstance().toggleItem(item)
        holder.recyclerView.getAdapter()!!.notifyItemChanged(holder.layoutPosition)
    }
}
