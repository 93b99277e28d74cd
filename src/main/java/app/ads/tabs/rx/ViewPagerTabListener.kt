/*
 * Links a TabLayout to a ViewPager2 in one direction. Selecting a tab moves the pager to that
 * tab's position, and unselecting or reselecting changes nothing.
 */
package app.ads.tabs.rx

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

internal class ViewPagerTabListener(@JvmField var viewPager: ViewPager2) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, so the current page stays as it is.
        tab?.let {
            viewPager.currentItem = it.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
