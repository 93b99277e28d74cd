/*
 * Time callback that reruns the switch check once AppProxy is initialized, returning true once the
 * switch is off.
 */
package app.update.refresh

import app.analytics.gate.AppProxy
import app.onlinetime.TimeCallback

internal class BasePopup : TimeCallback {
    override fun accept(currentTime: Long): Boolean {
        if (AppProxy.initialized) {
            AdCallbackBase.refresh(currentTime)
        }
        return !AdCallbackBase.enabled.get()
    }
}
