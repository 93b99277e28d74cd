/*
 * Shows Message2 items as menu rows, inflating cleanup_item_menu for each holder. Each ItemHolder
 * sets one debounced click on its row, which passes the view, the position and the item at that
 * position to onItemClickListener. bindData then picks one of two looks for each item: a title
 * with a formatted size and a highlighted, clickable button, or a plain title with an unclickable
 * row.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.account.model.Message2
import app.core.nav.gate.setDebouncedClickListener
import com.vellafen.moduleclean.MenuItemBinding as CleanupItemBinding
import ui.base.binding.BaseBindingAdapter
import app.common.security.strings.codec.StringCodec
import app.lib.core.util.format.size.FormatHelper
import guard.text.StringDecoder

class CleanupAdapter :
    BaseBindingAdapter<Message2>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): RecyclerView.ViewHolder {
        val layoutId = R.layout.cleanup_item_menu
        // Passing false leaves attaching the row to RecyclerView, while the parent still supplies
        // layout params.
        val inflate = layoutInflater.inflate(layoutId, viewGroup, false)
        return ItemHolder(inflate)
    }

    inner class ItemHolder(view: View) :
        BaseBindingAdapter.BindingViewHolder<Message2, CleanupItemBinding>(view) {
        init {
            with(itemView) {
                // The listener is set once per holder, so it reads layoutPosition at click time
                // and looks the item up in the adapter's item list by that index.
                setDebouncedClickListener {
                    onItemClickListener?.onItemClick(
                        it,
                        layoutPosition,
                        this@CleanupAdapter.adapter.items.get(
                            layoutPosition
                        ) as Message2,
                    )
                }
            }
        }

        override fun bindData(menuItem: Message2) {
            with(binding as CleanupItemBinding) {
                appIconImageView.setBackgroundResource(menuItem.icon)
                val extra = menuItem.extra
                // The size look needs both a non-null extra and a nonzero fileSize, so an extra
                // with fileSize 0 is bound the same as a missing extra.
                if (extra != null && extra.fileSize != 0L) {
                    // Title followed by the formatted size value and its unit
                    with(titleView) {
                        text = StringBuilder()
                            .append(menuItem.title)
                            .append(StringCodec.decode(byteArrayOf(), 28))
                            .append(FormatHelper.formatValue(extra.fileSize))
                            .append(FormatHelper.formatUnit(extra.fileSize))
                            .toString()
                    }
                    // Clickability, button text and background are set in both branches because a
                    // recycled holder keeps whatever the previous item left on it.
                    itemView.isClickable = true
                    btnView.text =
                        StringDecoder.decode(byteArrayOf(), 186)
                    with(btnView) {
                        setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
                    }
                } else {
                    with(titleView) {
                        text = menuItem.title
                    }
                    with(btnView) {
                        text =
                            StringDecoder.decode(byteArrayOf(), 127)
                    }
                    with(btnView) {
                        // Clearing the background removes the selected button shape that a
                        // recycled row may still show.
                        background = null
                    }
                    itemView.isClickable = false
                }
                // The subtitle is set the same way in both cases.
                with(notesView) {
                    text = menuItem.subtitle
                }
            }
        }
    }
}
