/*
 * Fills one banner cell per SceneStatus from the scene that ScenesManager holds for item.type.
 * Clicks go to the adapter's item listener, or to onClick when no listener is set.
 */
package app.scenes.home.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SceneStatus
import app.scenes.home.R
import app.ui.base.BaseClickAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** A scene banner of the Wi-Fi home: the registered scene's icon and title; a click goes to the set click listener, else to [onClick]. */
class SceneBannerBinder(private val onClick: (SceneStatus) -> Unit) : BaseClickAdapter<SceneStatus, SceneBannerBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.scene_icon)
        val title: TextView = view.findViewById(R.id.scene_title)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.wifi_item_home_scene, parent, false))

    override fun onBindViewHolder(holder: Holder, item: SceneStatus) {
        // If no scene is registered for item.type, the lookup gives null. The title then becomes
        // empty, and the icon keeps whatever the recycled holder showed before.
        val scene = ScenesManager.getInstance().getScene(item.type)
        holder.title.text = scene?.getSceneInfo()?.title ?: ""
        scene?.let { holder.icon.setImageResource(it.getIconResId()) }
        holder.itemView.setOnClickListener {
            // The listener is read at click time, so one set after binding still gets the click.
            // adapterPosition may be NO_POSITION if the item was removed.
            val listener = onItemClickListener
            if (listener != null) listener.onItemClick(it, holder.adapterPosition, item) else onClick(item)
        }
    }
}
