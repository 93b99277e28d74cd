/*
 * Binds file entries into RecyclerView rows. The parent BaseBindingAdapter supplies the items, and
 * onCreateViewHolder inflates the data-binding layout. Each DocumentViewHolder then fills in the
 * subtitle, the selection box, a type icon and a date-time line. Selection state is read from the
 * shared SelectionManager singleton on every bind, so a row's box changes only when that row is
 * bound again. Clicks on the row and on its action view are handled by listener objects that
 * receive the holder and the bound item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.functional.DownloadInfo as CleanItem
import app.cleanup.resources.R
import app.module.clean.databinding.ChildDocumentBinding as DocumentItemViews
import app.clean.tx.selection.SelectionManager
import app.common.format.FormatUtils
import app.storage.util.FileUtils2
import app.support.strings.ArgMap
import ui.base.binding.BaseBindingAdapter

/**
 * onItemClick is a nullable var, so callers can assign or clear it after the adapter is built.
 */
class CleanupDocumentAdapter(
    var onItemClick: ((String) -> Unit)?
) : BaseBindingAdapter<CleanItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attachToParent false because RecyclerView attaches the row itself; only
        // the root view is handed to the holder.
        val view = androidx.databinding.DataBindingUtil.inflate<DocumentItemViews>(inflater, R.layout.cleanup_item_child_document, parent, false).root
        return DocumentViewHolder(view)
    }

    inner class DocumentViewHolder(view: View) : BindingViewHolder<CleanItem, DocumentItemViews>(view) {
        /** The adapter that holds this row (its click listeners read it). */
        val outer: CleanupDocumentAdapter get() = this@CleanupDocumentAdapter

        override fun bindData(data: CleanItem) {
            (mBinding as DocumentItemViews).subtitleView.text = data.subtitle
            // The membership test relies on CleanItem equality, and the background is set in both
            // branches so a recycled row never keeps the previous item's box.
            if (SelectionManager.instance.selectedItems.contains(data)) {
                (mBinding as DocumentItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (mBinding as DocumentItemViews).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            // 点击去选中/反选
            (mBinding as DocumentItemViews).actionView.setOnClickListener(ItemClickListener2(this, data))
            // Both listeners are created anew on every bind with the current item, so a recycled
            // row never acts on a stale item.
            itemView.setOnClickListener(ItemClickListener(this, data))
            // The type checks below run on the item's mimeType; when it is null the icon keeps
            // whatever the row showed on its previous bind.
            val fileName = data.mimeType
            // The checks run in this order and the first match wins, so a value passing several
            // FileUtils2 tests gets the earliest branch's icon.
            fileName?.apply {
                // 根据逻辑判断文件类型
                if (FileUtils2.isMediaFileName(this)) {
                    (mBinding as DocumentItemViews).iconView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else if (FileUtils2.isDocumentFileName(this)) {
                    (mBinding as DocumentItemViews).iconView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                } else if (FileUtils2.isApkFileName(this)) {
                    (mBinding as DocumentItemViews).iconView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                } else if (FileUtils2.isHiddenName(this)) {
                    (mBinding as DocumentItemViews).iconView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                } else if (FileUtils2.isArchiveFileName(this)) {
                    (mBinding as DocumentItemViews).iconView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                } else {
                    (mBinding as DocumentItemViews).iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }
            val timeView = (mBinding as DocumentItemViews).timeView
            // Date then time are appended with no separator added here, so any spacing between
            // them comes from the FormatUtils output.
            val sb = ArgMap.newBuilder(byteArrayOf(), 178, timeView)
            sb.append(FormatUtils.formatDate(data.timestamp))
            sb.append(FormatUtils.formatTime(data.timestamp))
            timeView.text = sb.toString()
        }
    }
}
