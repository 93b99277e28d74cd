/*
 * When invoked with a level, shows the fragment's scratch card through the static helper and then
 * plays the scratch sound.
 */
package mirorio.fragment

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import kotlin.jvm.internal.Lambda

class MirorioRefreshLambda(val fragment: MirorioFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(level: Int) {
        MirorioFragment.showScratchCard(fragment)
        fragment.playScratchSound()
    }
}
