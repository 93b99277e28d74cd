/*
 * Shows each MediaEntry as a text-only row with its label, uri and path. Binding follows the same
 * order as the image item adapter: views are filled first. Then a ViewSnapshot of the three text
 * views, tagged with the adapter's category, goes to the entry's snapshot consumer when it has
 * one.
 */
package app.feature.hot.ui.input.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.hot.ui.R
import app.feature.hot.ui.databinding.NewsItemBinding
import app.media.session.MediaEntry
import app.media.session.ViewSnapshot
import app.ui.binding2.BindingAdapter
import androidx.databinding.ViewDataBinding

class NewsItemAdapter(val category: String) : BindingAdapter<MediaEntry>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news, group, false)
        return NewsItemViewHolder(view)
    }

    inner class NewsItemViewHolder(view: View) : BindingViewHolder<MediaEntry, ViewDataBinding>(view) {
        // Snapshot of the item's text views, built on first bind
        val snapshot = lazy {
            val views = arrayListOf(
                getBinding<NewsItemBinding>().label,
                getBinding<NewsItemBinding>().uri,
                getBinding<NewsItemBinding>().path
            )
            ViewSnapshot(category, view.rootView, views, ArrayList())
        }

        override fun bindData(data: MediaEntry) {
            val mediaEntry = data

            getBinding<NewsItemBinding>().label.text = mediaEntry.label
            getBinding<NewsItemBinding>().uri.text = mediaEntry.uri
            getBinding<NewsItemBinding>().path.text = mediaEntry.path

            val accept = mediaEntry.snapshot
            // Reading value builds the snapshot on first use and returns that same instance on
            // later binds.
            accept?.accept(snapshot.value)
        }
    }
}
