/*
 * Sends events to HookDispatcher, each with a one-entry map that pairs the event name with its
 * value. The log methods differ only in name, and logOpen sends the event with no map.
 */
package app.tracking.events

import app.analytics.gate.HookDispatcher

/** The clean pages' event tracker: each event, with its one value, goes through the app's analytics gate. */
object EventTracker {
    @JvmStatic
    val instance: EventTracker
        get() = this

    @JvmStatic
    fun logClick(event: String, value: String) = HookDispatcher.dispatch(event, mapOf(event to value))

    @JvmStatic
    fun logEvent(event: String, value: String) = HookDispatcher.dispatch(event, mapOf(event to value))

    @JvmStatic
    fun logUserAction(event: String, value: String) = HookDispatcher.dispatch(event, mapOf(event to value))

    @JvmStatic
    fun onEvent(event: String, value: String) = HookDispatcher.dispatch(event, mapOf(event to value))

    @JvmStatic
    fun logScreenView(event: String, value: String) = HookDispatcher.dispatch(event, mapOf(event to value))

    /**
     * Takes only the event name and passes no value map.
     */
    @JvmStatic
    fun logOpen(event: String) = HookDispatcher.dispatch(event)

    @JvmStatic
    fun logError(event: String, value: String) = HookDispatcher.dispatch(event, mapOf(event to value))
}
