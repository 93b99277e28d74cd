package app.analytics.gate

import app.bridge.router.EventTracker
import app.common.lib.core.util.log.Logger

/**
 * The app's analytics gate: every event, with its parameters, goes through [dispatch]. No analytics SDK
 * is in this build, so events go to the log.
 */
object HookDispatcher {
    /** The same gate, for callers that hold a tracker. */
    object Tracker {
        @JvmStatic
        fun logEvent(event: String) = dispatch(event)

        @JvmStatic
        fun logEventWithParams(event: String, params: Map<String, *>?) = dispatch(event, params)
    }

    @JvmField
    val tracker = Tracker

    @JvmField
    val eventTracker = Tracker

    /** Decoder form: the event name is hidden; the bytes stand for it, undecoded. */
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, action: Any?, params: Map<String, *>?) = dispatch(String(bytes, Charsets.UTF_8), params)

    /** Decoder form: a parameter map holding [value] under the hidden key (the bytes, undecoded). */
    @JvmStatic
    fun createArgMap(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    @JvmOverloads
    fun dispatch(event: String, params: Map<String, *>? = null) {
        Logger.tag("HookDispatcher").info(if (params.isNullOrEmpty()) event else "$event $params")
        trackers.forEach { if (params.isNullOrEmpty()) it.logEvent(event) else it.logEventWithParams(event, params.mapValues { e -> e.value.toString() }) }
    }

    /** Analytics SDK senders that get every event too. */
    private val trackers = java.util.concurrent.CopyOnWriteArrayList<EventTracker>()

    @JvmStatic
    fun register(tracker: EventTracker) {
        trackers.add(tracker)
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, params: Map<String, *>? = null) = dispatch(event, params)

    @JvmStatic
    fun logEventWithParams(event: String, params: Map<String, *>?) = dispatch(event, params)

    @JvmStatic
    @JvmOverloads
    fun onEvent(event: String, params: Map<String, *>? = null) = dispatch(event, params)

    @JvmStatic
    @JvmOverloads
    fun report(event: String, params: Map<String, *>? = null) = dispatch(event, params)

    @JvmStatic
    fun reportEvent(event: String, params: Map<String, *>?) = dispatch(event, params)

    @JvmStatic
    @JvmOverloads
    fun track(event: String, params: Map<String, *>? = null) = dispatch(event, params)

    /** An event about one thing (a popup's scene): the thing goes with it. */
    @JvmStatic
    fun hook(event: String, value: Any?) = dispatch(event, if (value == null) null else mapOf("value" to value))

    @JvmStatic
    fun show(event: String) = dispatch(event)

    @JvmStatic
    fun trigger(event: String) = dispatch(event)
}
