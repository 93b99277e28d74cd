package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.functional.CleanItem
import app.cleanup.resources.R
import app.cleanup.resources.databinding.MediaItemViews
import app.clean.tx.selection.SelectionManager
import app.common.format.FormatUtils
import app.support.strings.ArgMap
import o0oooOo0.o0o0OoO0.oO0oOO0O.o0OOOo
import ui.base.binding.BaseBindingAdapter

class CleanupMediaAdapter(
    var onItemClick: ((CleanItem) -> Unit)?
) : BaseBindingAdapter<CleanItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setOnClickListener {
                onItemClick?.invoke(adapterItems[layoutPosition] as CleanItem)
            }
        }

        override fun bindData(data: CleanItem) {
            var isSelected = false
            if (data.count == 3) {
                (binding as MediaItemViews).overlayView.visibility = View.VISIBLE
            } else {
                (binding as MediaItemViews).overlayView.visibility = View.GONE
            }
            val source = data.source
            o0OOOo.o0oooOo0((binding as MediaItemViews).coverView)
                .ooOooOoO()
                .OO000O(0.3f)
                .o00Oo0O0(source?.artist)
                .o0O0OO((binding as MediaItemViews).coverView)
            // 是否选中
            if (SelectionManager.instance.selectedItems.contains(data)) {
                isSelected = true
                (binding as MediaItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (binding as MediaItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            (binding as MediaItemViews).checkBox.setOnClickListener {
                if (isSelected) {
                    SelectionManager.instance.toggleSelection(data)
                }
            }
            val timestamp = data.timestamp
            val infoView = (binding as MediaItemViews).infoView
            val sb = ArgMap.newBuilder(byteArrayOf(), 181, infoView)
            sb.append(FormatUtils.formatDate(timestamp))
            sb.append(FormatUtils.formatTime(timestamp))
            infoView.text = sb.toString()
        }
    }
}
