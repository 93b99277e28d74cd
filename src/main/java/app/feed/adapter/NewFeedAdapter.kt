/*
 * Binds feed entries that show a block of text and up to three images into list rows.
 * onCreateViewHolder inflates the row and wraps it in a NewFeedHolder, whose init block does two
 * things: it wires clicks to the listener and sets the image row's height from the screen width.
 * onBindViewHolder copies the entity's texts into the holder, passes each image view to the
 * matching binder and attaches the holder's tracker to the row. The holder's item field is set on
 * every bind, and the click handler reads it later.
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
import app.ui.base.ScreenMetrics
import app.list.adapter.AdAdapterBase
import kotlin.math.roundToInt

// 图文信息流
class NewFeedAdapter(val listener: OnItemClickListener) : AdAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(
            LayoutRes.nf__item_new_feed_3,
            parent,
            false
        )
        return NewFeedHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as NewFeedHolder
        val entity = item as AbstractPageItem
        // Binding is skipped entirely when getPosition reports -1 for this holder, so the row
        // keeps whatever it showed before.
        if (getPosition(viewHolder) != -1) {
            entity.onBound(viewHolder.itemView)

            viewHolder.item = entity
            viewHolder.titleView.text = entity.description
            viewHolder.fromView.text = entity.summary
            viewHolder.dateView.text = entity.title

            val viewBinders = entity.items
            var i = 0
            // Image views are paired with binders by index. With two binders, image1 and image2
            // are bound and image3 becomes INVISIBLE, so it still keeps its space in the row.
            // Binders beyond the third are never used.
            viewHolder.imageViews.forEach {
                if (i > viewBinders.lastIndex) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.visibility = View.VISIBLE
                    viewBinders[i].bindView(it)
                }
                i++
            }

            // 曝光
            viewHolder.exposureTracker.attach(viewHolder.itemView)
        }
    }

    inner class NewFeedHolder(itemView: View) : BaseViewHolder2(itemView) {

        val titleView: TextView = itemView.findViewById(FeedViewIds.title)
        val fromView: TextView = itemView.findViewById(FeedViewIds.from)
        val dateView: TextView = itemView.findViewById(FeedViewIds.date)
        val imageViews = arrayOf<ImageView>(
            itemView.findViewById(FeedViewIds.image1),
            itemView.findViewById(FeedViewIds.image2),
            itemView.findViewById(FeedViewIds.image3)
        )

        // 曝光
        val exposureTracker = AutoTextSizer()

        init {
            itemView.setOnClickListener {
                // The item is read when the click happens, so the listener gets the entity from
                // the most recent bind. Before any bind, or for another type, the as? cast yields
                // null and the click does nothing.
                val entity = item as? AbstractPageItem
                entity?.apply {
                    listener.onItemClick(entity, it)
                }
            }

            // 图片调整大小
            val viewGroup = imageViews.first().parent as ViewGroup
            // Only the height of the images' parent is changed, and only when it already has
            // layout params. Its width is left to the layout.
            viewGroup.layoutParams?.let { layoutParams ->
                val screenWidth = ScreenMetrics.screenWidth()
                val density = itemView.context.resources.displayMetrics.density
                val parentPadding = 12 * density
                val imageViewWidth = 4 * density
                // Each image is a third of the screen width left after 12dp of padding on both
                // sides and two 4dp gaps. At 1080px and density 3 that is (1080 - 72 - 24) / 3 =
                // 328, and the row height becomes 328 / 1.4 ≈ 234px.
                val w = ((screenWidth - (parentPadding * 2).toInt() - (imageViewWidth * 2)) / 3f).roundToInt()
                layoutParams.height = (w / 1.4f).roundToInt()
                viewGroup.layoutParams = layoutParams
            }
        }

    }

}
