package core.arch.base.ui.page.host

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** A page that shows tabs over a pager. */
interface HasTabsPage {
    val viewPager: ViewPager
    val tabLayout: TabLayout
}
