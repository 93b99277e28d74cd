/*
 * Registers a receiver for the screen-off broadcast on the application when started and
 * unregisters it when stopped. The inherited started flag, flipped by compare-and-set, turns a
 * second start or stop in a row into a no-op. Each broadcast received passes its action string to
 * callback.
 */
package app.lock.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.core.di.AppComponentHolder
import support.reactive.function.ValueCallback

/** Reports the screen being locked (turned off) as a reason, through [callback]. */
class LockGuard(private val callback: ValueCallback<String>) : BaseGuard() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast with no intent or no action is dropped without calling back.
            val action = intent?.action ?: return
            callback.onReceiveValue(action)
        }
    }

    override fun start() {
        if (started.compareAndSet(false, true)) {
            AppComponentHolder.baseAppComponent.application
                .registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
        }
    }

    override fun onStop() {
        if (started.compareAndSet(true, false)) {
            AppComponentHolder.baseAppComponent.application.unregisterReceiver(receiver)
        }
    }
}
