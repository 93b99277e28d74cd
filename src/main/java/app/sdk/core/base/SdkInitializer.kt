package app.sdk.core.base

import android.app.Application
import app.analytics.gate.AppProxy
import app.storage.util.AppContext
import com.vellafen.apiimpl.ad.AdInitializer

/** Starts the ad SDK once the user has consented (at consent, and from the launcher's splash step), once per application. */
object SdkInitializer {
    private var startedFor: Application? = null

    fun start() {
        if (!AppProxy.isPrivacyAccepted() || startedFor === AppContext.application) return
        startedFor = AppContext.application
        AdInitializer().init()
    }
}
