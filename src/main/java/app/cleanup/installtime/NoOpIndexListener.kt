/*
 * Implements the item-select callback with an empty body, so selections are ignored.
 */
package app.cleanup.installtime

import app.cleanup.appmanager.adapter.AppCleanupAdapter

class NoOpIndexListener : AppCleanupAdapter.OnItemSelectListener {
    override fun onItemSelected(index: Int) {
    }
}
