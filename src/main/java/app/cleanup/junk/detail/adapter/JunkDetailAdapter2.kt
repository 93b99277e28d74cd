/*
 * Lists SceneConfig items in a RecyclerView, one parent detail row each, through
 * BaseBindingAdapter. Each holder binds its item through the generated binding, then overwrites
 * the title with the item's version formatted as a number followed by a unit. Taps on the row or
 * its icon go to the adapter's onItemClickListener with the position and item.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.junk.R
import app.cleanup.junk.databinding.JunkDetailViews
import app.model.SceneConfig
import app.core.nav.gate.setDebouncedClickListener
import ui.base.binding.BaseBindingAdapter
import app.lib.base.common.util.format.SizeFormatter

class JunkDetailAdapter2 : BaseBindingAdapter<SceneConfig>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder =
        JunkDetailViewHolder(inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false))

    inner class JunkDetailViewHolder(view: View) :
        BindingViewHolder<SceneConfig, JunkDetailViews>(view), View.OnClickListener {
        init {
            // Both listeners are set once per holder, so a recycled holder keeps listening and
            // reads the current position only when a tap happens.
            view.setDebouncedClickListener(this)
            (binding as JunkDetailViews).icon.setDebouncedClickListener(this)
        }

        // The title is set after bind(config), so it replaces whatever the binding wrote there.
        override fun bindData(data: SceneConfig) {
            val config = data
            (binding as JunkDetailViews).bind(config)
            (binding as JunkDetailViews).title.text = SizeFormatter.formatNumber(config.version) + SizeFormatter.formatUnit(config.version)
        }

        override fun onClick(v: View) {
            // layoutPosition is read at click time rather than captured at bind time, so the
            // reported item matches the row as it is laid out now.
            onItemClickListener?.onItemClick(
                v, layoutPosition,
                adapter.items[layoutPosition] as SceneConfig
            )
        }
    }

}
