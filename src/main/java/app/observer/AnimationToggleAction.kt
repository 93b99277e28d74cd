package app.observer

import app.entity.LandingItem
import app.landing.LandingViewModel

/**
 * Passes the fragment's animation view and the item to the landing view model.
 * The Boolean argument is not used.
 */
class AnimationToggleAction(
    private val fragment: NetworkCheckFragment,
    private val item: LandingItem
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        val model = fragment.mModel as LandingViewModel
        val animationView = NetworkCheckFragment.bindingOf(fragment).animationView
        model.toggleAnimation(animationView, item)
    }
}
