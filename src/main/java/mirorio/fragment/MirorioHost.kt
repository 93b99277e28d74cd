package mirorio.fragment

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** The scratch page as the card animation's loader sees it. */
class MirorioHost(private val fragment: MirorioFragment) {
    fun getFragment(): MirorioFragment = fragment
}
