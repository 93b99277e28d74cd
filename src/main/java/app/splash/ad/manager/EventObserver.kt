package app.splash.ad.manager

import androidx.lifecycle.Observer
import app.splash.ad.manager.log.SplashLogger

/** Logs the app-wide events heard while the splash flow runs. */
class EventObserver(private val manager: SplashAdManager) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        SplashLogger.getInstance().log("event: $value, loading: ${manager.loadJob?.isActive == true}")
    }
}
