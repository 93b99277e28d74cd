/*
 * Holds the channel tab strip, a placeholder, a loading view and the ViewPager2 of channel lists.
 * TabsLoadObserver gives the pager its adapter and keeps tab and page selection in step.
 */
package app.ads.tabs.rx.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.ads.tabs.rx.FeedSettings
import app.ads.tabs.rx.R
import app.ads.tabs.rx.widget.NewsTabLayout

/** Binding of layout nf__layout_tab_news_feed_list (the feed's channel tabs over their pager), a field per view with an id. */
class PhraseWrongTipsBinding(root: View) : ViewDataBinding(null, root, 0), FeedSettings.Entry {
    /**
     * Properties initialize in order from root, and any missing id throws from the constructor
     * because each type is non-null.
     */
    val tabLayout: NewsTabLayout = root.findViewById(R.id.tab_layout)
    val placeholder: View = root.findViewById(R.id.placeholder)
    val loadingView: View = root.findViewById(R.id.loading_view)
    val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)

    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}
