/*
 * Shows CachedPage entries as rows in a RecyclerView built on BaseBindingAdapter.
 * onCreateViewHolder inflates the row binding and wraps it in CleanupViewHolder, whose init wires
 * two debounced click targets, and bindData fills in each row. Selection state is read from the
 * shared SelectionTracker singleton on every bind, so a row shows a selection change only after it
 * is rebound.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.nav.gate.setDebouncedClickListener
import app.crypto.text.TextDecoder
import app.data.entity.CachedPage
import app.gallery.dialog.task.SelectionTracker
import app.gallery.ui.CleanupDrawables
import app.gallery.ui.CleanupLayouts
import app.gallery.ui.databinding.ItemRecycledBinding as ItemCleanupBinding
import com.bumptech.glide.Glide
import app.util2.TimeUtil
import text.codec.StringDecoder
import ui.base.binding.BaseBindingAdapter

class CleanupAdapter : BaseBindingAdapter<CachedPage>() {

    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * Receives clicks on the row's container view; while null, container clicks do nothing.
     */
    var listener: ItemClickListener<CachedPage>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ItemCleanupBinding.inflate(inflater, parent, false).root
        return CleanupViewHolder(view)
    }

    inner class CleanupViewHolder(itemView: View) : BindingViewHolder<Any, ItemCleanupBinding>(itemView) {

        /**
         * The item is looked up by layoutPosition when the click happens, not when the row is
         * bound, so it matches the row's current place in the list.
         */
        init {
            // Row clicks go to the base adapter's listener, container clicks to this adapter's own listener.
            itemView.setDebouncedClickListener { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as CachedPage)
            }
            (mBinding as ItemCleanupBinding).container.setDebouncedClickListener { v ->
                listener?.onItemClick(
                    v,
                    layoutPosition,
                    adapter.items[layoutPosition] as CachedPage
                )
            }
        }

        override fun bindData(data: Any) {
            val entry = data as CachedPage
            val selected = SelectionTracker.instance.selected.value

            // A null selection, or one without this entry, gets the unselected drawable; the check
            // relies on CachedPage equality.
            if (selected?.contains(entry) == true) {
                (mBinding as ItemCleanupBinding).checkbox.setBackgroundResource(CleanupDrawables.cleanupx_checkbox_selected)
            } else {
                (mBinding as ItemCleanupBinding).checkbox.setBackgroundResource(CleanupDrawables.cleanupx_checkbox_unselected)
            }

            // With a null timestamp the label is not touched, so it keeps whatever text it already
            // had.
            entry.timestamp?.let {
                val label = (mBinding as ItemCleanupBinding).label
                val days = TimeUtil.daysSince(entry.timestamp)
                // The text is the day count from TimeUtil.daysSince followed by a decoded suffix
                // string.
                label.text = TextDecoder.builder(byteArrayOf(), 19, label)
                    .append(days.toString())
                    .append(StringDecoder.decode(byteArrayOf(), 110))
                    .toString()
            }

            // The load targets the thumbnail view itself, so this request replaces any earlier one
            // left on a recycled row.
            Glide.with((mBinding as ItemCleanupBinding).thumbnail)
                .load(entry.url)
                .into((mBinding as ItemCleanupBinding).thumbnail)

            // The overlay is set both ways because rows are reused and would otherwise keep a
            // previous entry's visibility.
            if (entry.title == StringDecoder.decode(byteArrayOf(), 68)) {
                (mBinding as ItemCleanupBinding).selectedOverlay.visibility = View.VISIBLE
            } else {
                (mBinding as ItemCleanupBinding).selectedOverlay.visibility = View.GONE
            }
        }
    }
}
