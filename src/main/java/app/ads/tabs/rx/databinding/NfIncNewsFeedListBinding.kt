/*
 * Binds the feed list include: a FeedRefreshLayout and the RecyclerView holding the rows. The
 * refresh layout is exposed through RefreshContainer, so list pages can reach it without knowing
 * this class. DataBinderMapperImpl returns this class for nf__inc_news_feed_list.
 */
package app.ads.tabs.rx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.tabs.rx.R
import app.ads.tabs.rx.binding.RefreshContainer
import app.ads.tabs.rx.widget.FeedRefreshLayout

/** Binding of layout nf__inc_news_feed_list, as the data-binding compiler writes it: a field per view with an id. */
class NfIncNewsFeedListBinding(root: View) : ViewDataBinding(null, root, 0), RefreshContainer {
    /**
     * The declared non-null types make Kotlin check each lookup result, so a layout without either
     * id fails at construction.
     */
    override val refreshLayout: FeedRefreshLayout = root.findViewById(R.id.refresh_layout)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            NfIncNewsFeedListBinding(inflater.inflate(R.layout.nf__inc_news_feed_list, parent, attachToParent))
    }
}
