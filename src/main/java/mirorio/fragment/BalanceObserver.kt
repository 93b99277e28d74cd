/*
 * Takes each value emitted to this observer as an AnimationEvent and, for named events only, shows
 * the event's name as the wallet balance in the header toolbar.
 */
package mirorio.fragment

import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent
import app.feature.game.mirorio.databinding.GameScratchFragmentBinding as MirorioBinding

class BalanceObserver<T>(val owner: MirorioObserveLambda) : Observer<T> {
    override fun onChanged(event: T) {
        event as AnimationEvent
        // A null or non-numeric name falls back to a balance of 0.
        if (event.isNamed()) {
            (owner.fragment.binding as MirorioBinding).headerToolbar.setWalletBalance(event.name?.toFloatOrNull() ?: 0F)
        }
    }
}
