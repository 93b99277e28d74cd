/*
 * Declares event logging by key, either alone or with string parameters.
 */
package app.bridge.router

interface EventTracker {
    fun logEvent(key: String)

    fun logEventWithParams(key: String, params: Map<String, String>)
}
