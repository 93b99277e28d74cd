package app.splash.ad.manager

import app.ad.functional.ValueConsumer
import app.base.lib.core.storage.kv.prefs.KvStore
import app.splash.ad.manager.log.SplashLogger
import kotlinx.coroutines.Job

/** The splash ad flow of a start-up step: its load job, and the step's callback that hears whether an ad was shown. */
class SplashAdManager private constructor() {
    var resultCallback: ValueConsumer<Boolean>? = null
    var loadJob: Job? = null

    fun readFlag(key: String, defaultValue: Boolean): Boolean = KvStore.getBoolean(key, defaultValue)

    /** Ends the flow: the step's callback hears once whether an ad was shown. */
    fun finish(shown: Boolean) {
        SplashLogger.getInstance().log("splash flow end: $shown")
        val callback = resultCallback ?: return
        resultCallback = null
        callback.accept(shown)
    }

    companion object {
        val instance by lazy { SplashAdManager() }
    }
}
