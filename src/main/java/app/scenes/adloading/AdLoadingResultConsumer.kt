/*
 * Receives the first-launch flag, logs it and passes a checked form of it to adLoadingResult. That
 * method either parks the flag on the activity for a later resume or resumes the suspended caller
 * right away.
 */
package app.scenes.adloading

import app.ad.functional.ValueConsumer
import app.crypto.calls.DecodedCalls
import app.crypto.codec.XorBase64Decoder
import app.net.diag.DebugLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdLoadingResultConsumer(
    private val activity2: AdLoadingScope,
    private val continuation: Continuation<Boolean>
) : ValueConsumer<Boolean> {

    override fun accept(isFirstLaunch: Boolean) {
        DebugLog.d(
            XorBase64Decoder.decode(byteArrayOf(), 201),
            XorBase64Decoder.decode(byteArrayOf(), 168) + isFirstLaunch
        )
        activity2.adLoadingResult(continuation, DecodedCalls.checkedFlag(byteArrayOf(), 206, isFirstLaunch))
    }

    // While the ad is still loading the result is kept on the activity; otherwise the caller resumes at once.
    private fun AdLoadingScope.adLoadingResult(
        cont: Continuation<Boolean>,
        isFirstLaunch: Boolean
    ) {
        val scene = activity
        // When adLoaded is true, is_loading and is_first_launch are stored for
        // AdLoadingStateObserver to resume with later; a null or false value takes the else branch
        // and resumes here.
        when ((scene.viewModel as ScenesViewModel).adLoaded.value) {
            true -> {
                scene.is_loading = true
                scene.is_first_launch = isFirstLaunch
            }
            else -> cont.resume(isFirstLaunch)
        }
    }
}
