/*
 * Inflates a menu row layout, binds an EmptyMenuItem to it, and passes debounced row taps to the
 * adapter's onItemClickListener along with the tapped position and item. Items of type 0 hide the
 * animation view and show a fixed drawable instead.
 */
package app.mine.holder.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.core.module.mine.R
import app.clean.tx.list.EmptyMenuItem
import app.core.module.mine.databinding.MineItemMenuApkBinding
import ui.base.binding.BaseBindingAdapter
import app.core.nav.gate.setDebouncedClickListener

internal class MineApkMenuDelegate : BaseBindingAdapter<EmptyMenuItem>() {

    override fun onCreateViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MineApkMenuHolder(context.inflate(R.layout.mine_item_menu_apk, parent, false))
    }

    inner class MineApkMenuHolder(item: View) : BindingViewHolder<EmptyMenuItem, androidx.databinding.ViewDataBinding>(item) {
        init {
            // The listener and position are read when the tap happens, so a listener set after the
            // holder was created still receives clicks.
            item.setDebouncedClickListener { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The adapter's list must hold an EmptyMenuItem at this position, or the cast
                    // throws.
                    listener.onItemClick(view, position, adapter.items[position] as EmptyMenuItem)
                }
            }
        }

        override fun bindData(data: EmptyMenuItem) {
            (binding as MineItemMenuApkBinding).run {
                // The data variable is bound first, and the visibility changes below are applied
                // after it.
                bind(data)
                if (data.type == 0) {
                    lottieView.visibility = View.GONE
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(R.drawable.mine_icon_god_of_wealth)
                }
            }
        }
    }

}
