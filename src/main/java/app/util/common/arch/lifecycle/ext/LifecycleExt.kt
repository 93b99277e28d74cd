/*
 * Adapts a LifecycleCallback into an observer of this lifecycle: each of the six events forwards
 * its owner to the callback method of the same name. addObserver replays the events up to the
 * current state, so a callback added late still receives the earlier ones in order.
 */
package app.util.common.arch.lifecycle.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.callback.LifecycleCallback

/** Has [callback] follow this lifecycle's events. */
fun Lifecycle.addLifecycleCallback(callback: LifecycleCallback) = addObserver(object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = callback.onCreate(owner)
    override fun onStart(owner: LifecycleOwner) = callback.onStart(owner)
    override fun onResume(owner: LifecycleOwner) = callback.onResume(owner)
    override fun onPause(owner: LifecycleOwner) = callback.onPause(owner)
    override fun onStop(owner: LifecycleOwner) = callback.onStop(owner)
    // The observer is never returned, so callers have no handle to remove it later.
    override fun onDestroy(owner: LifecycleOwner) = callback.onDestroy(owner)
})
