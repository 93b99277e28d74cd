package app.cleanup.installtime

import app.cleanup.appmanager.adapter.AppCleanupAdapter

class NoOpIndexListener : AppCleanupAdapter.OnItemSelectListener {
    override fun onIndexChanged(index: Int) {
    }
}
