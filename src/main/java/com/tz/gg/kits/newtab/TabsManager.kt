/*
 * Drives a host page's tab bar and view pager from its page brands. initTabs styles the bar,
 * attaches the adapter and loads the brands. refreshTabs reloads them and keeps the selected brand
 * by its type. The selection listener bolds the chosen tab's text and, when the host is a
 * MainHost, reports the position and brand. onDestroy removes the listener, and the observer
 * unregisters itself.
 */
package com.tz.gg.kits.newtab

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import core.app.common.log.Logger
import core.app.feature.home.MainHost
import core.arch.base.ui.page.host.HasTabsPage
import core.kits.common.ui.tabs.HasPageBrands
import core.kits.common.ui.tabs.brand.PageBrand
import core.kits.common.ui.tabs.brand.TabStyle

/** Fills the host's tab bar and pager from its page brands and reports the selected tab to it. */
class TabsManager(val activity: FragmentActivity, val host: HasTabsPage) : DefaultLifecycleObserver {

    private val adapter = BrandsAdapter()

    val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            styleTab(tab, true)
            (host as? MainHost)?.onPageSelected(tab.position, adapter.brands.getOrNull(tab.position))
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            styleTab(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /** Shows the host's page brands as tabs. */
    fun initTabs() {
        host.tabLayout.setTabTextColors(
            ContextCompat.getColor(activity, android.R.color.darker_gray),
            ContextCompat.getColor(activity, TabStyle.selectedColorRes)
        )
        host.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity, TabStyle.selectedColorRes))
        host.viewPager.adapter = adapter
        refreshTabs()
    }

    /** Reads the page brands again (they change with the sign-in state), keeping the selected tab where it stays. */
    fun refreshTabs() {
        // Read before the brands are replaced, because currentItem indexes the old list; an empty
        // list gives null, and then no tab is reselected.
        val selectedType = adapter.brands.getOrNull(host.viewPager.currentItem)?.type
        val brands = (host as? HasPageBrands)?.pageBrands().orEmpty()
        Logger.d(TAG, "tabs " + brands.size)
        adapter.brands = brands
        adapter.notifyDataSetChanged()
        for (i in 0 until host.tabLayout.tabCount) {
            host.tabLayout.getTabAt(i)?.let { styleTab(it, it.isSelected) }
        }
        // Example: brands A (type 1) and B (type 2) with B selected; after a refresh to B and C,
        // selectTab(2) moves the pager to index 0.
        if (selectedType != null) {
            selectTab(selectedType)
        }
    }

    /** Selects the tab of the brand of [type]; none such, the selection stays. */
    fun selectTab(type: Int) {
        // Matches by type, not by position, so a brand that moved is still found; with duplicate
        // types, the first one wins.
        val index = adapter.brands.indexOfFirst { it.type == type }
        if (index < 0) {
            Logger.d(TAG, "no tab $type")
            return
        }
        host.viewPager.currentItem = index
    }

    private fun styleTab(tab: TabLayout.Tab, selected: Boolean) {
        val view = tab.view
        // Every TextView child gets the fixed size, and it is fake-bold only while its tab is
        // selected.
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) {
                child.textSize = TabStyle.textSize
                child.paint.isFakeBoldText = selected
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        host.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        owner.lifecycle.removeObserver(this)
    }

    /** One page per brand; a page keeps its fragment by the brand's type across refreshes. */
    inner class BrandsAdapter : FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var brands: List<PageBrand> = emptyList()

        override fun getCount(): Int = brands.size

        override fun getItem(position: Int): Fragment = brands[position].createPage()

        /**
         * The type as item id makes FragmentPagerAdapter reuse a brand's fragment after a reorder;
         * two brands of one type would share a fragment.
         */
        override fun getItemId(position: Int): Long = brands[position].type.toLong()

        override fun getPageTitle(position: Int): CharSequence = brands[position].title

        /**
         * POSITION_NONE makes notifyDataSetChanged re-place every page, so the pages follow the
         * new brand order.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }

    companion object {
        private const val TAG = "TabsManager"
    }
}
