/*
 * Lists SceneInfo items, each row showing the item's icon and its tag text, through
 * AdAdapterBase's inflate and bind callbacks.
 */
package app.popup.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.AdAdapterBase
import app.ads.tabs.rx.R.id as FeedViewIds
import app.ads.tabs.rx.LayoutRes
import app.db.dao.SceneInfo

class ApkListAdapter: AdAdapterBase() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return ApkViewHolder(
            inflater.inflate(
                LayoutRes.nf_item_scenes_pre_apk,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holderOuter: RecyclerView.ViewHolder, data: Any) {
        // These casts assume rows built by onCreateViewHolder and data of type SceneInfo; any
        // other type throws ClassCastException.
        val holder = holderOuter as ApkViewHolder
        val item = data as SceneInfo
        holder.iconView.setImageDrawable(item.icon)
        holder.sizeText.text = item.tag
    }

    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.findViewById(
            FeedViewIds.apk_icon_iv
        )
        val sizeText: TextView = view.findViewById(
            FeedViewIds.apk_size_tv
        )
    }
}
