/*
 * Renders ad items in the feed and passes row taps to the listener. onCreateViewHolder inflates
 * the ad layout and builds an AdViewHolder, which looks up its four views once. onBindViewHolder
 * fills those views from an AbstractPageItem and stores the item on the holder for its click
 * handler.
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
import app.crypto.codec.XorBase64Decoder

class FeedAdAdapter(val listener: OnItemClickListener) : AdAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.nf__item_new_feed_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as AdViewHolder
        val pageItem = item as AbstractPageItem
        // Skip holders without a valid position
        getPosition(vh).takeIf { it != -1 } ?: return

        pageItem.onBound(vh.itemView)
        // The click handler reads this field when the tap happens, so it always reports the item
        // from the most recent bind.
        vh.item = pageItem
        vh.titleView.text = pageItem.description
        vh.fromView.text = XorBase64Decoder.decode(byteArrayOf(), 102)
        // The from and date labels get fixed decoded text here, not values taken from the item.
        vh.dateView.text = XorBase64Decoder.decode(byteArrayOf(), 204)

        val items = pageItem.items
        // The image is made visible even when items is empty, and then nothing is bound into it.
        // Only the first entry is ever shown.
        vh.imageView.visibility = View.VISIBLE
        if (items.isNotEmpty()) {
            items[0].bindView(vh.imageView)
        }
    }

    inner class AdViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)
        val imageView: ImageView = itemView.findViewById(FeedViewIds.image1)

        init {
            itemView.setOnClickListener { view ->
                val item = item as? AbstractPageItem ?: return@setOnClickListener
                listener.onItemClick(item, view)
            }
        }
    }
}
