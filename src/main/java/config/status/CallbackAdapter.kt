/*
 * Adapts a Callback2 to a Notifier listener, so each run call invokes onComplete.
 */
package config.status

import app.bridge.api.Callback2
import app.callback.Notifier

class CallbackAdapter(
    val callback: Callback2,
) : Notifier.Listener {
    override fun run() {
        callback.onComplete()
    }
}
