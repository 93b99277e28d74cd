/*
 * Handles clicks on a media row's checkbox. It flips the checkbox drawable, toggles the item in
 * SelectionManager and asks the adapter to redraw the row.
 */
package app.cleanup.adapter

import android.view.View
import app.cleanup.resources.R
import app.ad.functional.DownloadInfo as CleanItem
import app.clean.tx.selection.SelectionManager
import app.module.clean.databinding.MediaChildBinding as MediaItemViews
import kotlin.jvm.internal.Ref

class SelectClickListener(
    private val holder: CleanupMediaAdapter.MediaViewHolder,
    private val selected: Ref.BooleanRef,
    private val item: CleanItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The drawable is chosen from the flag before the toggle: true shows the unselected box,
        // false the selected one.
        if (selected.element) {
            val binding = holder.binding as MediaItemViews
            binding.checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            val binding = holder.binding as MediaItemViews
            binding.checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.instance.toggleItem(item)
        // Rebinds this row once the selection has changed.
        holder.bindingAdapter!!.notifyItemChanged(holder.layoutPosition)
    }
}
