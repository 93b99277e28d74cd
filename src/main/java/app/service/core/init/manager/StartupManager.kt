package app.service.core.init.manager

import ad.config.helper.LoadAdConfigAction
import app.analytics.gate.AppProxy
import app.sdk.core.base.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Starts what waits for the user's consent: marks the app consented and ready, then starts the ad SDK and loads its config. */
class StartupManager private constructor() {
    fun onAgreed() {
        AppProxy.setPrivacyAccepted(true)
        AppProxy.initialized = true
        AppProxy.readyFlag.value = true
        SdkInitializer.start()
        GlobalScope.launch(Dispatchers.IO) { LoadAdConfigAction()() }
    }

    companion object {
        val instance by lazy { StartupManager() }
    }
}
