/*
 * Routing contract: an asynchronous permission check that reports a Boolean, and fragment creation
 * by id and tag.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import app.ad.functional.ValueConsumer

/**
 * Contract for navigation routing.
 */
interface FragmentRouter {
    fun checkPermission(callback: ValueConsumer<Boolean>)
    fun createFragment(id: Int, tag: String): Fragment?
}
