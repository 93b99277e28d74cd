/*
 * Sends one analytics event through HookDispatcher. It builds an argument map from the event name,
 * adds the name again under a decoded key, then dispatches the map with the Tracker.
 */
package app.tracking.events2

import android.content.Context
import app.analytics.gate.HookDispatcher.Tracker as AnalyticsTracker
import app.analytics.gate.HookDispatcher
import app.core.di.AppComponentHolder
import common.StringDecoder.StringDecoder

object EventReporter {
    private val context: Context get() = AppComponentHolder.baseAppComponent.context

    fun logEvent(event: String?) {
        val attributes = HookDispatcher.createArgMap(byteArrayOf(), 216, event)
        attributes.put(StringDecoder.decode(byteArrayOf(), 65), event)
        HookDispatcher.dispatch(byteArrayOf(), 50, AnalyticsTracker, attributes)
    }
}
