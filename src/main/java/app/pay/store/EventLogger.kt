package app.pay.store

import app.analytics.gate.HookDispatcher

/** Reports a step of an ad flow (flow key, ad ready or not, placement, ad type, page state) to the analytics hook. */
object EventLogger {
    @JvmStatic
    fun logEvent(flowKey: String, phase: String, placement: String, type: String, state: String) {
        HookDispatcher.track(flowKey, mapOf(phase to placement, type to state))
    }
}
