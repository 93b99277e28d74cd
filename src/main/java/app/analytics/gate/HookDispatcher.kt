package app.analytics.gate

import android.util.Log

/** The app's own analytics gate: hands each event to the tracker (no analytics SDK in this build, so events go to the log). */
object HookDispatcher {
    private const val TAG = "HookDispatcher"

    /** The tracker events are handed to. */
    @JvmStatic
    val tracker: HookDispatcher
        get() = this

    @JvmStatic
    fun logEvent(event: String) {
        Log.d(TAG, event)
    }

    @JvmStatic
    fun onEvent(event: String) = logEvent(event)

    @JvmStatic
    fun dispatch(event: String) = logEvent(event)
}
