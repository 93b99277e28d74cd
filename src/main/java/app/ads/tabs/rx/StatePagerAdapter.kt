/*
 * Feeds ViewPager2 one page per entry in items. FragmentStateAdapter, bound to the given
 * FragmentManager and Lifecycle, creates pages when they are needed and saves their state when
 * they leave.
 */
package app.ads.tabs.rx

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.config.model2.AdConfig
import app.base.ui.page.list.factory.PageFactory

class StatePagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    @JvmField val items: List<PhraseWrongTipsBinding>, @JvmField val factory: PageFactory, @JvmField val pageOptions: AdConfig, @JvmField val visible: Boolean) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position is ignored, so every page starts out as the same kind of NewsFeedFragment.
     */
    override fun createFragment(position: Int) = NewsFeedFragment()

}
