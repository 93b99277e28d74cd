/*
 * Selecting a tab opens the sort pop-up when its custom view is a TxTab; reselecting or
 * unselecting does nothing.
 */
package app.clean.fragment

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? TxTab)
            ?.showSortPopWindow()
    }
}
