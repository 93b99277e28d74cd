package app.analytics.gate.core.event

import app.analytics.gate.HookDispatcher

/** The analytics gate under the name the award dialogs call: events go through [HookDispatcher]. */
object EventGate {
    fun trackEvent(event: String) = HookDispatcher.dispatch(event)
}
