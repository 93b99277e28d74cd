/* Stand-in for the analytics SDK's session manager (com.sdk.analytics.core, not served): nothing is sent; events go to app.analytics.gate.HookDispatcher's log. */
package com.sdk.analytics.core

object AnalyticsManager {
    fun prepare() {}

    fun start() {}
}
