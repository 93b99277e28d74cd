/*
 * Returns the host activity's ViewModelStore, so a fragment shares activity-scoped ViewModels;
 * requireActivity throws when the fragment is unattached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BaseRecycledFragmentActivityViewModelStore(val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
