package app.cleanup.adapter

import android.view.View
import app.cleanup.R
import app.cleanup.data.model.CleanItem
import app.clean.tx.selection.SelectionManager
import app.cleanup.view.databinding.MediaItemViews
import kotlin.jvm.internal.Ref

class SelectClickListener(
    private val holder: CleanupMediaAdapter.MediaViewHolder,
    private val selected: Ref.BooleanRef,
    private val item: CleanItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (selected.element) {
            val binding = holder.binding as MediaItemViews
            binding.selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            val binding = holder.binding as MediaItemViews
            binding.selectBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggleItem(item)
        holder.recyclerView.getAdapter()!!.notifyItemChanged(holder.layoutPosition)
    }
}
