package com.tools.core.util.stat

import app.analytics.gate.HookDispatcher

/** Game page events, reported through the app's analytics gate. */
object StatHelper {
    @JvmStatic
    fun onEvent(event: String) {
        HookDispatcher.logEvent(event)
    }
}
