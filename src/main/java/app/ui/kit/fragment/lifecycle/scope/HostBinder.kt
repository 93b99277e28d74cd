/*
 * Wraps a fragment so that observers follow its view's lifecycle, which ends with the view rather
 * than with the fragment.
 */
package app.ui.kit.fragment.lifecycle.scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

/** Ties an observer to a page's view lifecycle. */
class HostBinder private constructor(private val host: Fragment) {
    fun attach(observer: LifecycleObserver) {
        // viewLifecycleOwner throws while the fragment has no view, so attach only between
        // onCreateView and onDestroyView.
        host.viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    companion object {
        fun of(host: Fragment) = HostBinder(host)
    }
}
