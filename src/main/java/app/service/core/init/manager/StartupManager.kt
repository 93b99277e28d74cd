package app.service.core.init.manager

import ad.config.helper.LoadAdConfigAction
import app.analytics.gate.AppProxy
import com.vellafen.apiimpl.ad.AdInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Starts what waits for the user's consent: marks the app consented and ready, then starts the ad SDK and loads its config. */
class StartupManager private constructor() {
    fun onAgreed() {
        AppProxy.setPrivacyAccepted(true)
        AppProxy.initialized = true
        AppProxy.readyFlag.value = true
        AdInitializer().init()
        GlobalScope.launch(Dispatchers.IO) { LoadAdConfigAction()() }
    }

    companion object {
        val instance by lazy { StartupManager() }
    }
}
