package app.stat.lib.core.event

import app.analytics.gate.HookDispatcher

/** Reports a named event to the app's event tracker. */
object EventReporter {
    @JvmStatic
    fun report(event: String) {
        HookDispatcher.eventTracker.logEvent(event)
    }

    /** Reports a named event with its attributes. */
    @JvmStatic
    fun report(event: String, params: Map<String, *>) = HookDispatcher.report(event, params)
}
