/*
 * Binds feed entries that show text and a single image into list rows, following a
 * create-then-bind path. onCreateViewHolder inflates the video row layout into a VideoFeedHolder,
 * and onBindViewHolder fills its three text views and its one image. Clicks are passed to the
 * constructor's listener through the holder's item field, which is set during binding.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.tabs.rx.AbstractPageItem
import app.ads.tabs.rx.R.id as FeedViewIds
import app.ads.tabs.rx.R.layout as LayoutRes
import app.textsize.AutoTextSizer
import app.list.adapter.AdAdapterBase

// 视频信息流
class VideoFeedAdapter(val listener: OnItemClickListener) : AdAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(
            LayoutRes.nf__item_new_feed_video,
            parent,
            false
        )
        return VideoFeedHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as VideoFeedHolder
        val entity = item as AbstractPageItem
        // Nothing is bound when getPosition returns -1.
        if (getPosition(viewHolder) != -1) {
            entity.onBound(viewHolder.itemView)

            viewHolder.item = entity
            viewHolder.titleView.text = entity.description
            viewHolder.fromView.text = entity.summary
            viewHolder.dateView.text = entity.title

            val viewBinders = entity.items
            val image = viewHolder.imageView
            // The image is made visible on every bind, even when the entity has no binders; in
            // that case it keeps its earlier content. Only the first binder is used and any others
            // are ignored.
            image.visibility = View.VISIBLE
            // The tracker is attached only when there is at least one binder, unlike the
            // three-image feed, which attaches it on every bind.
            if (viewBinders.isNotEmpty()) {
                viewBinders[0].bindView(image)

                // 曝光
                viewHolder.exposureTracker.attach(viewHolder.itemView)
            }
        }
    }

    inner class VideoFeedHolder(itemView: View) : BaseViewHolder2(itemView) {

        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)
        val imageView: ImageView = itemView.findViewById(FeedViewIds.image1)

        // 曝光
        val exposureTracker = AutoTextSizer()

        init {
            itemView.setOnClickListener {
                // The entity is looked up at click time. A missing or non-matching item makes the
                // as? cast null, so no callback fires.
                val entity = item as? AbstractPageItem
                entity?.apply {
                    listener.onItemClick(entity, it)
                }
            }
        }
    }

}
