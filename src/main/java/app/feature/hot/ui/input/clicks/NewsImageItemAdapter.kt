/*
 * Shows each MediaEntry as a row with its label, path and an image loaded through ImageLoader.
 * onCreateViewHolder inflates the row, and bindData fills the views. When the entry carries a
 * snapshot consumer, bindData then hands it one ViewSnapshot of the row's three views, tagged with
 * this adapter's category.
 */
package app.feature.hot.ui.input.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.hot.ui.R
import app.feature.hot.ui.databinding.NewsImageBinding
import image.loader.ImageLoader
import app.media.session.MediaEntry
import app.media.session.ViewSnapshot
import app.ui.binding2.BindingAdapter
import androidx.databinding.ViewDataBinding

class NewsImageItemAdapter(val category: String) : BindingAdapter<MediaEntry>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.news_item_news_image, group, false)
        return NewsImageViewHolder(view)
    }

    /**
     * Inner, so the lazy snapshot can read the adapter's category.
     */
    inner class NewsImageViewHolder(view: View) : BindingViewHolder<MediaEntry, ViewDataBinding>(view) {
        // Snapshot of the item's views, built on first bind
        val snapshot by lazy {
            val views = arrayListOf(
                getBinding<NewsImageBinding>().label,
                getBinding<NewsImageBinding>().path,
                getBinding<NewsImageBinding>().image
            )
            // Built once per holder and reused when the holder is rebound to other entries.
            ViewSnapshot(category, view.rootView, views, ArrayList())
        }

        override fun bindData(data: MediaEntry) {
            val mediaEntry = data

            getBinding<NewsImageBinding>().label.text = mediaEntry.label
            getBinding<NewsImageBinding>().path.text = mediaEntry.path

            // First image of the entry, or an empty url when there is none
            val media = mediaEntry.tags?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
            ImageLoader.getInstance().loadImage(getBinding<NewsImageBinding>().image, media)

            val accept = mediaEntry.snapshot
            // Reading snapshot here is what creates it, so a holder whose entries never have a
            // consumer never builds one.
            accept?.accept(snapshot)
        }
    }
}
