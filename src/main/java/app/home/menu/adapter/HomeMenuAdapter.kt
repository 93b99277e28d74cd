/*
 * Shows home-screen menu entries, one `SceneStatus` per row, and passes row clicks to the listener
 * given to the adapter. Each row's text comes from the scene that `ScenesManager` returns for the
 * item's type, or from the item itself if no scene is found. Some types then get a fixed subtitle.
 */
package app.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.nav.gate.setDebouncedClickListener
import app.wifi.module.home.R
import app.wifi.databinding.MenuItemHolder
import app.feed.model.ContentItem
import app.model.SceneStatus
import app.ui.base.BaseClickAdapter
import ui.base.binding.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 首页菜单Adapter
 */
class HomeMenuAdapter(
    val listener: BaseClickAdapter.OnItemClickListener<SceneStatus>
) : BaseBindingAdapter<SceneStatus>() {

    override fun onCreateViewHolder(
        from: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Every row uses the same layout. It is inflated without attaching it to the parent, so
        // RecyclerView can add the row itself.
        return MenuViewHolder(from.inflate(R.layout.wifi_item_menu_home, parent, false))
    }

    /**
     * 首页-菜单列表的viewHolder
     */
    inner class MenuViewHolder(itemView: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {
        init {
            // The click handler is set once when the holder is created, not on every bind. It
            // reads the holder's current position at click time, so a recycled row reports the
            // item it shows now.
            itemView.setDebouncedClickListener { view ->
                val layoutPosition = this.layoutPosition
                val model = adapter.items[layoutPosition] as SceneStatus
                listener.onItemClick(view, layoutPosition, model)
            }
        }

        override fun bindData(any: Any) {
            val bindingItem = any as SceneStatus
            // The scene lookup is keyed by the item's type. Its result decides which branch below
            // fills the title and subtitle.
            val scene = ScenesManager.getInstance().getScene(bindingItem.type)
            if (scene == null) {
                // Only a `ContentItem` has its own title and subtitle to fall back on. Any other
                // item gets a fixed title, and its icon and subtitle are not set in this branch.
                if (bindingItem is ContentItem) {
                    (binding as MenuItemHolder).icon.setImageResource(bindingItem.count)
                    (binding as MenuItemHolder).title.setText(bindingItem.title)
                    (binding as MenuItemHolder).subtitle.setText(bindingItem.subtitle)
                } else {
                    (binding as MenuItemHolder).title.setText(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 180))
                }
            } else {
                (binding as MenuItemHolder).icon.setImageResource(bindingItem.count)
                (binding as MenuItemHolder).title.setText(scene.getSceneInfo().title)
                (binding as MenuItemHolder).subtitle.setText(scene.getSceneInfo().description)
            }
            // This runs after the branches above, so it replaces the subtitle for these five
            // types. For example, a type-13 item with a scene first shows the scene description
            // and then the fixed type-13 text. Other types keep the earlier subtitle.
            when (bindingItem.type) {
                2 -> {
                    (binding as MenuItemHolder).subtitle.setText(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 45))
                }
                11 -> {
                    (binding as MenuItemHolder).subtitle.setText(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 19))
                }
                311 -> {
                    (binding as MenuItemHolder).subtitle.setText(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 57))
                }
                13 -> {
                    (binding as MenuItemHolder).subtitle.setText(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 36))
                }
                14 -> {
                    (binding as MenuItemHolder).subtitle.setText(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 130))
                }
            }
        }

    }
}
