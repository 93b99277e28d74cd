/*
 * Renders image items in the feed and passes row taps to the listener, using the same steps as the
 * ad adapter. Each ImageViewHolder looks up its views once when it is created and owns one
 * AutoTextSizer. Binding fills the title and source labels from the item and loads its first
 * image. It then attaches the sizer to the row.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.list.adapter.AdAdapterBase
import app.ads.tabs.rx.AbstractPageItem
import app.ads.tabs.rx.R.id as FeedViewIds
import app.ads.tabs.rx.R.layout as LayoutRes
import crypto.codec.StringDecoder
import app.textsize.AutoTextSizer

class FeedImageAdapter(val listener: OnItemClickListener) : AdAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.nf__item_new_feed_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as ImageViewHolder
        val pageItem = item as AbstractPageItem
        // Skip holders without a valid position
        getPosition(vh).takeIf { it != -1 } ?: return

        pageItem.onBound(vh.itemView)
        vh.item = pageItem
        vh.titleView.text = pageItem.description
        // Unlike the ad row, the from label shows the item's summary.
        vh.fromView.text = pageItem.summary
        vh.dateView.text = StringDecoder.decode(byteArrayOf(), 211)

        val items = pageItem.items
        vh.imageView.visibility = View.VISIBLE
        if (items.isNotEmpty()) {
            items[0].bindView(vh.imageView)
            // The sizer is attached only after an image is bound, so rows whose items list is
            // empty never get one attached.
            vh.loader.attach(vh.itemView)
        }
    }

    inner class ImageViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)
        val imageView: ImageView = itemView.findViewById(FeedViewIds.image1)
        /**
         * Each holder has one sizer, created with the holder and reused on every later bind of
         * that row.
         */
        val loader: AutoTextSizer = AutoTextSizer()

        init {
            itemView.setOnClickListener { view ->
                val item = item as? AbstractPageItem ?: return@setOnClickListener
                listener.onItemClick(item, view)
            }
        }
    }
}
