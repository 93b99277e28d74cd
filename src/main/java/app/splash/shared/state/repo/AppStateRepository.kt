package app.splash.shared.state.repo

import androidx.lifecycle.LiveData
import app.analytics.gate.AppProxy

/** The app's start state as the splash flow observes it: ready (consented and set up) or not. */
class AppStateRepository private constructor() {
    val stateData: LiveData<Boolean> get() = AppProxy.readyFlag

    companion object {
        private val holder by lazy { AppStateRepository() }

        @JvmStatic
        fun getInstance() = holder
    }
}
