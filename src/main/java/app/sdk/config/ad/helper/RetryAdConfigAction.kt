package app.sdk.config.ad.helper

import ad.config.helper.LoadAdConfigAction

/** Loads the ad config again after the SDK's second config answer (the [callback] is not used by its caller). */
class RetryAdConfigAction(private val callback: Any?) {
    suspend fun run() {
        LoadAdConfigAction()()
    }
}
