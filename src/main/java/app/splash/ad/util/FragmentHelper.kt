package app.splash.ad.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Fragment transactions of the tab pages. */
object FragmentHelper {
    /** Shows [fragment] in the container [containerId], in place of what it held. */
    @JvmStatic
    fun showFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
    }
}
