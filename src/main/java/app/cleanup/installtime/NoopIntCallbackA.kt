package app.cleanup.installtime

import app.cleanup.appmanager.adapter.AppCleanupAdapter

class NoopIntCallbackA : AppCleanupAdapter.OnItemSelectListener {
    override fun onEvent(s: Int) = Unit
}
