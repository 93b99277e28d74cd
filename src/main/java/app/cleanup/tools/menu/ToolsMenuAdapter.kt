/*
 * Shows a list of ContentItem entries as menu rows in a RecyclerView, each row with an icon, a
 * title and a coloured indicator. The adapter inflates the row layout and wraps it in the inner
 * ToolsMenuViewHolder, which sends debounced clicks to the adapter's onItemClickListener. On bind,
 * the holder picks the title text and indicator colour from the item's type. The row for type 511
 * also reads TorchController.isTorchOn, so its icon follows the torch state only when that row is
 * bound again.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.CleanupToolsItemMenuBinding
import app.common.ui.ext.loadImage
import app.core.nav.gate.setDebouncedClickListener
import app.crypto.codec.XorBase64Decoder
import app.feed.model.ContentItem
import app.torch.TorchController
import text.codec.StringDecoder
import ui.base.binding.BaseBindingAdapter

class ToolsMenuAdapter : BaseBindingAdapter<ContentItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // RecyclerView attaches each row itself, so the parent is passed only for layout params
        // and attachToRoot stays false.
        val view = inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false)
        return ToolsMenuViewHolder(view)
    }

    /**
     * Being inner lets the holder reach the enclosing adapter's onItemClickListener.
     */
    inner class ToolsMenuViewHolder(view: View) : BindingViewHolder<Any, CleanupToolsItemMenuBinding>(view) {
        init {
            // The listener is set once per holder rather than on every bind, and it looks up the
            // item by layoutPosition at click time, so a recycled holder reports the item it
            // currently shows; with no listener set, the safe call does nothing.
            view.setDebouncedClickListener { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as ContentItem)
            }
        }

        /**
         * A data value that is not a ContentItem makes the cast throw; the icon is first loaded
         * from item.iconRes, so every branch starts from the item's own icon and only the 511
         * branch may replace it.
         */
        override fun bindData(data: Any) {
            val item = data as ContentItem
            (mBinding as CleanupToolsItemMenuBinding).icon.loadImage(item.iconRes)

            // Each type sets a decoded title and a decoded colour string, and Color.parseColor
            // throws IllegalArgumentException on text it cannot parse; types not listed fall to
            // the else branch.
            when (item.type) {
                111 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = XorBase64Decoder.decode(byteArrayOf(), 201)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 1)))
                }

                211 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = XorBase64Decoder.decode(byteArrayOf(), 108)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 94)))
                }

                311 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 156)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 206)))
                }

                411 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = XorBase64Decoder.decode(byteArrayOf(), 24)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 212)))
                }

                // The torch state is read only here, during binding, so after the torch is toggled
                // this row has to be rebound before its icon changes; when the torch is on, the
                // item's own icon is loaded again.
                511 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = XorBase64Decoder.decode(byteArrayOf(), 250)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 47)))
                    // The torch entry shows a "closed" icon while the torch is off
                    if (TorchController.isTorchOn) {
                        (mBinding as CleanupToolsItemMenuBinding).icon.loadImage(item.iconRes)
                    } else {
                        (mBinding as CleanupToolsItemMenuBinding).icon.loadImage(R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }

                611 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = XorBase64Decoder.decode(byteArrayOf(), 116)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 11)))
                }

                711 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = XorBase64Decoder.decode(byteArrayOf(), 18)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 136)))
                }

                811 -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 71)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 85)))
                }

                else -> {
                    (mBinding as CleanupToolsItemMenuBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 131)
                    (mBinding as CleanupToolsItemMenuBinding).indicator.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 17)))
                }
            }
        }
    }
}
