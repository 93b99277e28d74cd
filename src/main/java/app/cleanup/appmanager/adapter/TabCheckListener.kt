/*
 * Saves a checkbox state to namedFlags under the title of the item at its captured position, then
 * refreshes the selected size.
 */
package app.cleanup.appmanager.adapter

import android.widget.CompoundButton

internal class TabCheckListener(
    private val owner: AppCleanupAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val tabTitle = owner.items.elementAt(position).title
        owner.viewModel.namedFlags[tabTitle] = isChecked
        owner.updateSelectedSize()
    }
}
