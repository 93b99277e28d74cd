/*
 * Shows SceneStatus items as cards in a RecyclerView and reports taps to the supplied listener.
 * Each view holder saves its layout's starting card colour when it is created. bindData takes the
 * title and subtitle from the ScenesManager scene for the item's type. If no scene exists, it uses
 * the ContentItem's own fields instead. Three scene types then replace the subtitle and card
 * colour, and every other type gets the saved colour back.
 */
package app.home.menu.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.nav.gate.setDebouncedClickListener
import app.crypto.codec.XorBase64Decoder
import app.crypto.text.StringDecoder
import app.feed.model.ContentItem
import app.model.SceneStatus
import app.wifi.R
import app.wifi.databinding.CardItemBaseBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import ui.base.binding.BaseBindingAdapter
import app.ui.base.BaseClickAdapter.OnItemClickListener

class WifiMenuAdapter(val listener: OnItemClickListener<SceneStatus>) :
    BaseBindingAdapter<SceneStatus>() {


    inner class ItemViewHolder(itemView: View) : BindingViewHolder<SceneStatus, androidx.databinding.ViewDataBinding>(itemView) {
        /**
         * Read once, before any bind, so a recycled holder last bound to a recoloured type can be
         * reset in the else branch instead of keeping that colour.
         */
        private val defaultCardColor = (binding as CardItemBaseBinding).card.cardBackgroundColor

        init {

            itemView.setDebouncedClickListener {
                // The position is read when the click happens, not at bind time, so it still
                // matches after items move.
                val position: Int = getLayoutPosition()
                // The position is NO_POSITION while the holder is being removed or a layout is
                // pending, and indexing items with it would throw.
                if (position == RecyclerView.NO_POSITION) return@setDebouncedClickListener
                listener.onItemClick(it, position, adapter.items[position] as SceneStatus)
            }

        }

        override fun bindData(data: SceneStatus) {
            // A null result means no scene is registered for this type, so the text comes from the
            // item itself.
            val guideInfo = ScenesManager.getInstance().getScene(data.type)
            if (guideInfo == null) {
                // For a ContentItem, count is used as a drawable resource id for the icon.
                if (data is ContentItem) {
                    (binding!! as CardItemBaseBinding).icon.setImageResource(
                        data.count
                    )
                    (binding!! as CardItemBaseBinding).title.setText(data.title)
                    (binding!! as CardItemBaseBinding).subtitle.setText((data as ContentItem).subtitle)
                } else {
                    (binding!! as CardItemBaseBinding).title.setText(XorBase64Decoder.decode(byteArrayOf(), 99))
                }

            } else {
                (binding!! as CardItemBaseBinding).icon.setImageResource(
                    data.count
                )
                (binding!! as CardItemBaseBinding).title.setText(guideInfo.getSceneInfo().title)
                (binding!! as CardItemBaseBinding).subtitle.setText(guideInfo.getSceneInfo().subtitle)
            }
            // Some scene types get a fixed subtitle and card colour
            when (data.type) {
                // This block runs after either text branch, so its subtitle overrides whichever
                // one was set. Color.parseColor throws IllegalArgumentException if the decoded
                // string is not a valid colour.
                411 -> {

                    (binding!! as CardItemBaseBinding).subtitle.setText(XorBase64Decoder.decode(byteArrayOf(), 199))
                    (binding!! as CardItemBaseBinding).card.setCardBackgroundColor(
                        Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 252))
                    )
                }
                12 -> {

                    (binding!! as CardItemBaseBinding).subtitle.setText(XorBase64Decoder.decode(byteArrayOf(), 159))
                    (binding!! as CardItemBaseBinding).card.setCardBackgroundColor(
                        Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 134))
                    )
                }
                // This case uses StringDecoder rather than XorBase64Decoder but otherwise works
                // like the two cases above.
                14 -> {

                    (binding!! as CardItemBaseBinding).subtitle.setText(
                        StringDecoder.decode(
                            byteArrayOf(),
                            15
                        )
                    )
                    (binding!! as CardItemBaseBinding).card.setCardBackgroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 177))
                    )
                }
                else -> (binding!! as CardItemBaseBinding).card.setCardBackgroundColor(defaultCardColor)
            }
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views to
        // the parent itself.
        return ItemViewHolder(layoutInflater.inflate(R.layout.wifi_item_menu_header, parent, false))
    }

}
