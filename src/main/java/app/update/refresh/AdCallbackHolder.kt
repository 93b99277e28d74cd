/*
 * Turns each online config that carries channel settings into the refresh interval, then reruns
 * the switch check.
 */
package app.update.refresh

import androidx.lifecycle.Observer
import app.config.online.OnlineConfigData

object AdCallbackHolder : Observer<OnlineConfigData?> {
    override fun onChanged(value: OnlineConfigData?) {
        if (value != null) {
            val channelCfg = value.channelCfg
            if (channelCfg != null) {
                // delaySeconds is read as seconds, and an unparsable value falls back to 86400,
                // giving 86,400,000 ms. Passing 0 makes shouldRefresh reuse the stored elapsed
                // flag.
                AdCallbackBase.logger = (channelCfg.delaySeconds.toLongOrNull() ?: 86400L) * 1000L
                AdCallbackBase.refresh(0L)
            }
        }
    }
}
