package app.splash.ad.manager

import app.splash.sdk.ad.core.AdManager
import kotlinx.coroutines.CompletableDeferred

/** The splash load: waits for the splash SDK's load result and ends the flow with it (code 0: an ad). */
class SplashAdLoadBlock(private val manager: SplashAdManager) {
    suspend operator fun invoke() {
        val result = CompletableDeferred<Boolean>()
        val loadResult = AdManager.getInstance().loadResult
        val observer = androidx.lifecycle.Observer<app.ad.functional.Result2<*>> { if (it != null) result.complete(it.isZero) }
        loadResult.observeForever(observer)
        try {
            manager.finish(result.await())
        } finally {
            loadResult.removeObserver(observer)
        }
    }
}
