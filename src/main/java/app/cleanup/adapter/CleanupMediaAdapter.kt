/*
 * Binds media entries into RecyclerView rows showing a scaled-down cover, a selection box, an
 * optional overlay and a date-time line. A click on the whole row passes the item at the holder's
 * layout position to onItemClick. A click on the box goes to a listener that receives the holder,
 * the item and a mutable flag set to the item's selection state at bind time. Selection is looked
 * up in the shared SelectionManager singleton on every bind.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.functional.DownloadInfo as CleanItem
import app.cleanup.resources.R
import app.module.clean.databinding.MediaChildBinding as MediaItemViews
import app.clean.tx.selection.SelectionManager
import app.common.format.FormatUtils
import app.support.strings.ArgMap
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import ui.base.binding.BaseBindingAdapter

class CleanupMediaAdapter(
    var onItemClick: ((CleanItem) -> Unit)?
) : BaseBindingAdapter<CleanItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = androidx.databinding.DataBindingUtil.inflate<MediaItemViews>(inflater, R.layout.cleanup_item_media_child, parent, false).root
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(view: View) : BindingViewHolder<CleanItem, MediaItemViews>(view) {
        init {
            // Set once per holder; the item is looked up at click time by layoutPosition, so the
            // click follows whichever item the row currently shows.
            view.setOnClickListener {
                onItemClick?.invoke(adapterItems[layoutPosition] as CleanItem)
            }
        }

        override fun bindData(data: CleanItem) {
            var isSelected = false
            // Visibility is set in both branches so recycled rows don't keep the overlay; it shows
            // only when count is exactly 3.
            if (data.count == 3) {
                (mBinding as MediaItemViews).overlayView.visibility = View.VISIBLE
            } else {
                (mBinding as MediaItemViews).overlayView.visibility = View.GONE
            }
            val source = data.source
            // Decodes at 0.3 of the target size; for example, a 300 px view loads about a 90 px
            // bitmap. A null source passes a null model to load.
            Glide.with((mBinding as MediaItemViews).coverView)
                .asBitmap()
                .sizeMultiplier(0.3f)
                .load(source?.artist)
                .into((mBinding as MediaItemViews).coverView)
            // 是否选中
            if (SelectionManager.instance.selectedItems.contains(data)) {
                isSelected = true
                (mBinding as MediaItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (mBinding as MediaItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }
            (mBinding as MediaItemViews).checkBox.setOnClickListener(SelectClickListener(this, Ref.BooleanRef().also { it.element = isSelected }, data))
            val timestamp = data.timestamp
            val infoView = (mBinding as MediaItemViews).infoView
            // Same pattern as the document rows: date then time are appended to a builder tied to
            // infoView, with no separator added here.
            val sb = ArgMap.newBuilder(byteArrayOf(), 181, infoView)
            sb.append(FormatUtils.formatDate(timestamp))
            sb.append(FormatUtils.formatTime(timestamp))
            infoView.text = sb.toString()
        }
    }
}
