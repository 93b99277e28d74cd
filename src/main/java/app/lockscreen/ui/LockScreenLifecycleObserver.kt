/*
 * Binds pinned-shortcut handling to the host activity's lifecycle. ON_CREATE requests the
 * shortcuts, and ON_DESTROY releases them and then asks the lifecycle to remove a wrapper built
 * around this observer. Every other event is ignored.
 */
package app.lockscreen.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.screen.ScreenActivity
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import lib.notification.NotificationUtils

internal class LockScreenLifecycleObserver(
    private val host: ScreenActivity,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                NotificationUtils.getInstance().requestPinnedShortcuts(host)
            }
            Lifecycle.Event.ON_DESTROY -> {
                NotificationUtils.getInstance().releasePinnedShortcuts(host)
                with(lifecycle) {
                    // The labelled this refers to the observer, because with(lifecycle) makes the
                    // plain this mean the Lifecycle.
                    removeObserver(ObscureLifecycleEventObserverWrapper(this@LockScreenLifecycleObserver))
                }
            }
            else -> {}
        }
    }
}
