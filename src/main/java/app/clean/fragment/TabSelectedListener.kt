package app.clean.fragment

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectedListener : TabLayout.ooOOoOo {
    override fun oO0oOO0O(tab: TabLayout.oooO0O0o?) {
        (tab?.o0oooOo0 as TxTab).showSortPopWindow()
    }

    override fun o0OOOo(tab: TabLayout.oooO0O0o?) {
    }

    override fun oOoo0OoO(tab: TabLayout.oooO0O0o?) {
    }
}
