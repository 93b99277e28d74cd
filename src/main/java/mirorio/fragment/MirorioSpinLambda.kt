/*
 * When invoked with a level, reaches the fragment through the owning reward lambda, shows its
 * scratch card, then plays the scratch sound.
 */
package mirorio.fragment

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

internal class MirorioSpinLambda(val owner: MirorioRewardLambda) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(level: Int) {
        MirorioFragment.showScratchCard(owner.fragment)
        owner.fragment.playScratchSound()
    }
}
