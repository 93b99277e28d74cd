/*
 * Reacts to adLoaded turning true by detaching the activity's stored ad observer, waiting a second
 * on the lifecycle scope, and then posting showAd through actionRunner. When the ad callback
 * fires, adLoaded is reset to false and the continuation may be resumed with is_first_launch.
 */
package app.scenes.adloading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ad.functional.ValueConsumer
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadingStateObserver(
    private val scene: ScenesActivity,
    private val continuation: Continuation<Boolean>
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (!value) return  // false values are ignored

        scene.ad_observer?.let {
            scene.sceneViewModel.adLoaded.removeObserver(it)
        }

        // Waits a second, then shows the ad and resumes the pending caller once it is done.
        scene.lifecycleScope.launch {
            delay(1000)

            scene.actionRunner.post {
                scene.sceneViewModel.showAd(
                    scene,
                    ValueConsumer<Boolean> { _ ->
                        scene.sceneViewModel.adLoaded.value = false

                        // AdLoadingResultConsumer sets is_loading when it defers instead of
                        // resuming, so this resumes only a caller whose result was deferred.
                        if (scene.is_loading) {
                            continuation.resume(scene.is_first_launch)
                        }
                    }
                )
            }
        }
    }
}
