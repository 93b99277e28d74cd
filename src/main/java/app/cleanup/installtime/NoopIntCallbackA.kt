/*
 * Cleanup-adapter item-select listener that ignores every selected position it gets.
 */
package app.cleanup.installtime

import app.cleanup.appmanager.adapter.AppCleanupAdapter

class NoopIntCallbackA : AppCleanupAdapter.OnItemSelectListener {
    override fun onItemSelected(s: Int) = Unit
}
