/*
 * Turns integer status values observed from LiveData into gold-coin fly animations inside the
 * phrase fragment's container, always ending at the toolbar's wallet view. Value 1 starts the
 * flight from the currently shown item view, and value 2 starts it from the reward button. Null
 * and any other value do nothing.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.animation.overlay.GoldFlyAnimator
import app.feature.game.phrase.databinding.GamePhraseFragmentBinding as PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStatusObserver<T>(
    private val fragment: PhraseFragment
) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                val target = fragment.findCurrentItemView()
                // The same container, end view, count of 5 and null last argument are used for
                // both statuses; only the start view differs.
                GoldFlyAnimator.animateGold(
                    (fragment.binding as PhraseBinding).container,
                    target,
                    (fragment.binding as PhraseBinding).toolbar.getWalletView(),
                    5, null
                )
            }
            2 -> GoldFlyAnimator.animateGold(
                (fragment.binding as PhraseBinding).container,
                (fragment.binding as PhraseBinding).rewardButton,
                (fragment.binding as PhraseBinding).toolbar.getWalletView(),
                5, null
            )
            else -> {}
        }
    }
}
