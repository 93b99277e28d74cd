package app.analytics.gate

import android.util.Log

/** The app's analytics gate: the event goes to the log (no analytics SDK here). */
object HookDispatcher {
    @JvmStatic
    fun dispatch(event: String) {
        Log.i("HookDispatcher", event)
    }
}
