/*
 * Declares a single factory method that creates a Fragment and may throw.
 */
package app.ui.state.holder

import androidx.fragment.app.Fragment

interface FragmentProvider {

    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}
