/*
 * Forwards a click to the owner's item-select listener, passing the position fixed when this
 * listener was built.
 */
package app.cleanup.appmanager.adapter

import android.view.View

internal class TabClickListener(
    private val owner: AppCleanupAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onItemSelectListener.onItemSelected(position)
    }
}
