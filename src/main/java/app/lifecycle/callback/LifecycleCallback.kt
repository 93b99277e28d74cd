/*
 * Declares six lifecycle hooks, each given the LifecycleOwner whose state changed; an implementer
 * must supply all six.
 */
package app.lifecycle.callback

import androidx.lifecycle.LifecycleOwner

/** The lifecycle events a page follows. */
interface LifecycleCallback {
    fun onCreate(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onPause(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
}
