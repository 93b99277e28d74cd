/*
 * Binds MediaEntry items into rows inflated from news_item_news_video. Each row shows the entry's
 * label and path as text and loads the entry's first tag as an image into the icon. Each holder
 * lazily builds one ViewSnapshot from the adapter's title and its three views, and passes it to
 * the entry's snapshot on every bind.
 */
package app.feature.hot.ui.input.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.hot.ui.R
import app.feature.hot.ui.databinding.NewsItemNewsVideoBinding
import image.loader.ImageLoader
import app.media.session.MediaEntry
import app.media.session.ViewSnapshot
import app.ui.binding2.BindingAdapter
import androidx.databinding.ViewDataBinding

class NewsVideoAdapter(val title: String) : BindingAdapter<MediaEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_video, parent, false)
        return VideoViewHolder(view)
    }

    inner class VideoViewHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {

        /**
         * Built on first access and reused for every later bind of this holder, so the snapshot
         * keeps referring to the same three views.
         */
        val views by lazy { ViewSnapshot(title, view.rootView, arrayListOf((binding as NewsItemNewsVideoBinding).subtitleView, (binding as NewsItemNewsVideoBinding).iconView, (binding as NewsItemNewsVideoBinding).titleView), arrayListOf()) }


        override fun bindData(bean: Any) {
            bean as MediaEntry
            (binding as NewsItemNewsVideoBinding).subtitleView.text = bean.label
            (binding as NewsItemNewsVideoBinding).titleView.text = bean.path
            // Takes the first tag. When tags is null or empty, a one-element list holding an empty
            // string is used instead, so it[0] never throws.
            val url = (bean.tags?.takeIf { it.isNotEmpty() } ?: listOf("")).let { it[0] }
            ImageLoader.getInstance().loadImage((binding as NewsItemNewsVideoBinding).iconView, url)
            bean.snapshot?.accept(views)
        }
    }
}
