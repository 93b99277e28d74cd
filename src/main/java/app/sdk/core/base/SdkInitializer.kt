package app.sdk.core.base

import app.analytics.gate.AppProxy
import com.vellafen.apiimpl.ad.AdInitializer

/** Starts the ad SDK from the splash flow, only once the user has consented. */
object SdkInitializer {
    fun start() {
        if (AppProxy.isPrivacyAccepted()) AdInitializer().init()
    }
}
