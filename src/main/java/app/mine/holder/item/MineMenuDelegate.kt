/*
 * Inflates a menu row, binds a MenuItem to it and, depending on the item's type, shows either a
 * drawable or a Lottie animation loaded from assets. Taps are debounced and passed to the
 * adapter's onItemClickListener with the current layout position and the item at that index.
 * showIcon and showLottie each make one of the two views visible and hide the other, so a recycled
 * holder switches between the two modes.
 */
package app.mine.holder.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import app.core.module.mine.R
import app.clean.tx.list.MenuItem
import app.core.module.mine.databinding.MineItemMenuBinding
import ui.base.binding.BaseBindingAdapter
import app.core.nav.gate.setDebouncedClickListener
import app.protect.strings.codec.impl.StringDecoder
import shield.text.TextDecoder

internal class MineMenuDelegate : BaseBindingAdapter<MenuItem>() {

    override fun onCreateViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MineMenuHolder(context.inflate(R.layout.mine_item_menu, parent, false))
    }

    inner class MineMenuHolder(item: View) : BindingViewHolder<MenuItem, androidx.databinding.ViewDataBinding>(item) {

        init {
            item.setDebouncedClickListener { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The adapter's list must hold a MenuItem at this position, or the cast
                    // throws.
                    listener.onItemClick(view, position, adapter.items[position] as MenuItem)
                }
            }
        }

        override fun bindData(data: MenuItem) {
            (binding as MineItemMenuBinding).apply {
                bind(data)

                // Types 0 and 2 play animations, and types 1 and 3 to 5 show drawables. Any other
                // type matches no branch and leaves the views as the layout or an earlier binding
                // set them.
                when (data.type) {
                    0 -> showLottie(
                        StringDecoder.decode(byteArrayOf(), 159),
                        StringDecoder.decode(byteArrayOf(), 48)
                    )
                    1 -> showIcon(R.drawable.mine_icon_lottery_card)
                    2 -> showLottie(
                        TextDecoder.decode(byteArrayOf(), 208),
                        TextDecoder.decode(byteArrayOf(), 62)
                    )
                    3 -> showIcon(R.drawable.mine_icon_phrase)
                    4 -> showIcon(R.drawable.mine_icon_setting)
                    5 -> showIcon(R.drawable.mine_icon_about)
                }
            }
        }

        fun showIcon(@DrawableRes id: Int) {
            (binding as MineItemMenuBinding).apply {
                lottieView.visibility = View.GONE
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(id)
            }
        }

        fun showLottie(json: String, images: String) {
            (binding as MineItemMenuBinding).apply {
                iconView.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                // The image folder is set before setAnimation, so images referenced by the
                // animation JSON are resolved from this assets folder when it loads.
                lottieView.imageAssetsFolder = images
                lottieView.setAnimation(json)
            }
        }

    }

}
