package app.cleanup.installtime

import app.cleanup.appmanager.adapter.AppCleanupAdapter

class NoopIntCallbackB : AppCleanupAdapter.OnItemSelectListener {
    override fun onEvent(s: Int) = Unit
}
