/*
 * Contract for a tab host that refreshes, replaces a tab by index, and exposes its layout, pager
 * and items.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.tabs.item.TabItem

interface TabController {

    fun refresh()
    fun setTabAt(index: Int, item: TabItem)
    fun getTabLayout(): TabLayout
    fun getViewPager(): ViewPager
    fun getTabs(): List<TabItem>
}
