/*
 * Item-selection callback that ignores every selected position and does nothing.
 */
package app.cleanup.installtime

import app.cleanup.appmanager.adapter.AppCleanupAdapter

class EmptyIntListener : AppCleanupAdapter.OnItemSelectListener {
    override fun onItemSelected(position: Int) {
    }
}
