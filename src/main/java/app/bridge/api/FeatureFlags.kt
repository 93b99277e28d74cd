/*
 * Four boolean queries keyed by integer flag, returned through AppHost.getFeatureFlags.
 */
package app.bridge.api

interface FeatureFlags {
    fun isEnabled(flag: Int): Boolean
    fun isBlocked(flag: Int): Boolean
    fun isAllowed(flag: Int): Boolean
    fun isSupported(flag: Int): Boolean
}
