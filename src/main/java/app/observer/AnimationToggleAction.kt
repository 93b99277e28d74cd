package app.observer

import app.ad.functional.ValueConsumer
import app.scenes.adloading.ScenesViewModel as LandingViewModel

/**
 * Passes the fragment's animation view and the item to the landing view model.
 * The Boolean argument is not used.
 */
class AnimationToggleAction(
    private val fragment: NetworkCheckFragment,
    private val item: ValueConsumer<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        val model = fragment.mModel as LandingViewModel
        val animationView = NetworkCheckFragment.bindingOf(fragment).animationView
        model.playOnce(animationView, item)
    }
}
