package app.cleanup.appmanager.adapter

import O0OO000.oooO0O0o.o0oooOo0_2
import android.widget.CompoundButton

internal class TabCheckListener(
    private val owner: AppCleanupAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val tabTitle = o0oooOo0_2.oo00Oo0O(owner.items, position).title
        owner.tabPagerAdapter.checkedStates[tabTitle] = isChecked
        owner.onSelectionChanged()
    }
}
