/*
 * Inflates one feed row layout and binds AbstractPageItem data into it for AdAdapterBase. Each
 * FeedViewHolder sizes its image once from the screen width. It passes row clicks, with its stored
 * item, to the OnItemClickListener. It attaches its tracker to the row whenever an image is bound.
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
import app.list.adapter.AdAdapterBase
import app.textsize.AutoTextSizer as ExposureTracker
import app.ui.base.ScreenMetrics

class FeedAdapter(val clickListener: OnItemClickListener) : AdAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.nf__item_new_feed_1, parent, false)
        return FeedViewHolder(view)
    }

    inner class FeedViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(FeedViewIds.title)
        val fromView: TextView = view.findViewById(FeedViewIds.from)
        val dateView: TextView = view.findViewById(FeedViewIds.date)
        val imageView: ImageView = view.findViewById(FeedViewIds.image1)
        val exposureTracker = ExposureTracker()

        init {
            // The item is read at click time, so a recycled holder reports what it was last bound
            // to. A click before any bind does nothing.
            itemView.setOnClickListener { (item as? AbstractPageItem)?.let { data -> clickListener.onItemClick(data, it) } }
            val layoutParams = imageView.layoutParams
            if (layoutParams != null) {
                // Width is 133/360 of the screen and height is 0.56 of that width. For example,
                // 1080 px gives 399 px wide and 223 px high.
                layoutParams.width = ScreenMetrics.screenWidth() * 133 / 360
                layoutParams.height = (layoutParams.width * 0.56f).toInt()
                imageView.layoutParams = layoutParams
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        holder as FeedViewHolder
        val item = data as AbstractPageItem
        // When getPosition returns -1, binding is skipped and the holder keeps its old views and
        // item.
        val position = getPosition(holder).takeIf { it != -1 }
        if (position != null) {
            item.onBound(holder.itemView)
            holder.item = item
            holder.titleView.text = item.description
            holder.fromView.text = item.summary
            holder.dateView.text = item.title
            val items = item.items
            holder.imageView.apply {
                visibility = View.VISIBLE
                // Only the first entry is bound. With no entries the image stays visible but
                // unbound, and the tracker is not attached.
                if (items.size>0) {
                    items[0].bindView(this)
                    holder.exposureTracker.attach(holder.itemView)
                }
            }
        }
    }
}
