/*
 * Binds each SceneRef child row to its views: icon, title, an optional subtitle taken from the
 * label's first value, and a size text built from sortKey. Only the check icon is wired to the
 * click listener. A tap hands the listener the SceneRef found at the row's current layout
 * position.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.junk.R
import app.cleanup.junk.databinding.JunkDetailChildBinding
import app.model.SceneRef
import app.core.nav.gate.setDebouncedClickListener
import ui.base.binding.BaseBindingAdapter
import app.lib.base.common.util.format.SizeFormatter

internal class JunkDetailAdapter : BaseBindingAdapter<SceneRef>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_child, parent, false)
        return ChildViewHolder(view)
    }

    /**
     * [SceneRef]定义的子项
     */
    inner class ChildViewHolder(itemView: View) : BindingViewHolder<Any, JunkDetailChildBinding>(itemView
    ), View.OnClickListener {

        override fun bindData(data: Any) {
            val item = data as SceneRef
            binding.bind(item)
            binding.iconView.setImageDrawable(item.target.icon)
            binding.titleView.text = item.target.title
            // A null label and an empty first value are treated alike, and either hides the whole
            // subtitle layout so the row collapses to the title.
            val desc = item.target.label?.first ?: ""
            if (desc.isNotEmpty()) {
                binding.subtitleLayout.visibility = View.VISIBLE
                binding.subtitleView.text = desc
            } else binding.subtitleLayout.visibility = View.GONE
            // The number and the unit are formatted separately from the same sortKey and then
            // joined.
            binding.sizeView.text = SizeFormatter.formatNumber(item.target.sortKey) + SizeFormatter.formatUnit(item.target.sortKey)
        }

        override fun onClick(v: View) {
            onItemClickListener?.run {
                // layoutPosition is used to index adapter.items, and the cast assumes the entry at
                // that position is a SceneRef.
                val position = layoutPosition
                onItemClick(v, position, adapter.items[position] as SceneRef)
            }
        }

        init {
            // Only the check icon gets the debounced listener, so tapping elsewhere on the row
            // does not call onItemClick through this holder.
            binding.checkIcon.setDebouncedClickListener(this)
        }
    }

}
