/*
 * Supplies the host activity's default ViewModel factory to a fragment; requireActivity throws if
 * the fragment is not attached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BaseRecycledFragmentActivityViewModelFactory(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
