/*
 * Forwards a true ad-loaded signal to the activity's ad-loading observer with the pending
 * continuation; false does nothing.
 */
package app.scenes.adloading

import kotlin.coroutines.Continuation

class AdLoadedCallbackLambda(
    private val activity2: AdLoadingScope,
    private val continuation: Continuation<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(adLoaded: Boolean) {
        if (adLoaded) {
            activity2.activity.observerAdLoading(continuation)
        }
    }
}
