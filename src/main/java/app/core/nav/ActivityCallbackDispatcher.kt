/*
 * Forwards every Activity lifecycle event to the listeners added through registerCallback, calling
 * them in the order they were added. One lazily created shared instance is reached through
 * getInstance. Listeners can only be added here, never removed.
 */
package app.core.nav

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    /**
     * A plain ArrayList: adding the same listener twice makes it receive each event twice.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    companion object SingletonHolder {
        // Kotlin's lazy synchronizes by default, so concurrent first calls still create only one
        // instance.
        private val instanceLazy = lazy { ActivityCallbackDispatcher() }
        fun getInstance(): ActivityCallbackDispatcher {
            return instanceLazy.value
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A listener must not call registerCallback while this loop runs, or the iteration throws
        // ConcurrentModificationException. The other dispatch methods follow the same rule.
        callbacks.forEach { callback ->
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { callback ->
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityStopped(activity)
        }
    }

    /**
     * Listeners added after an event has been dispatched do not receive that earlier event.
     */
    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }
}
