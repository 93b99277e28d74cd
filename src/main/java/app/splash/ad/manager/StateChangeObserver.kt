package app.splash.ad.manager

import androidx.lifecycle.Observer
import app.splash.ad.manager.log.SplashLogger

/** Logs the app's start state while the splash flow runs. */
class StateChangeObserver(private val manager: SplashAdManager) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        SplashLogger.getInstance().log("app ready: $value, loading: ${manager.loadJob?.isActive == true}")
    }
}
