/*
 * Binds SceneStatus items to rows inflated from wifi_item_menu_home_plus, each showing an icon and
 * a label. Debounced row clicks are passed to itemListener with the row's position and the item
 * read back from the adapter's items. The label comes from the scene that ScenesManager holds for
 * item.type, or from ContentItem.title when there is none.
 */
package app.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.codec.XorBase64Decoder
import app.core.nav.gate.setDebouncedClickListener
import app.feed.model.ContentItem
import app.model.SceneStatus
import app.scenes.home.wifi.R
import app.scenes.home.wifi.databinding.AdRegistry
import app.ui.base.BaseClickAdapter
import ui.base.binding.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class MenuAdapter constructor(val itemListener: BaseClickAdapter.OnItemClickListener<SceneStatus>) :
    BaseBindingAdapter<SceneStatus>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.wifi_item_menu_home_plus, parent, false)
        return MenuViewHolder(itemView)
    }

    inner class MenuViewHolder(itemView: View) :
        BindingViewHolder<SceneStatus, androidx.databinding.ViewDataBinding>(itemView) {
        init {
            // The position is read from layoutPosition when the click happens, not captured at
            // bind time, so a recycled holder reports the row it shows now.
            itemView.setDebouncedClickListener { view: View ->
                val position = layoutPosition
                // The item is looked up in the adapter's items by that position and cast back to
                // SceneStatus before the listener gets it.
                val item = this@MenuAdapter.adapter.items[position] as SceneStatus
                this@MenuAdapter.itemListener.onItemClick(view, position, item)
            }
        }

        override fun bindData(item: SceneStatus) {
            val mSceneGuide =
                ScenesManager.getInstance().getScene(item.type)
            // With no scene for item.type, a ContentItem supplies its own title and icon, while
            // any other item only has its label set.
            if (mSceneGuide == null) {
                if (item is ContentItem) {
                    (binding as AdRegistry)!!.icon.setImageResource(item.count)
                    (binding as AdRegistry)!!.label.text = (item as ContentItem).title
                } else {
                    (binding as AdRegistry)!!.label.text = XorBase64Decoder.decode(byteArrayOf(), 213)
                }
            } else {
                (binding as AdRegistry)!!.icon.setImageResource(item.count)
                (binding as AdRegistry)!!.label.text = mSceneGuide.getSceneInfo().title
            }
        }
    }
}
