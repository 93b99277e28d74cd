/*
 * Refreshes the page's list for an observed id only when that id is among the page's mediaIds; any
 * other id is ignored.
 */
package app.clean.fragment

import androidx.lifecycle.Observer
import com.app.clean.fragment.CleanPageController as CyleLorFragment

class SelectionObserver2(private val selection: CyleLorFragment) : Observer<Int> {
    override fun onChanged(id: Int) {
        if (selection.mediaIds.contains(id)) {
            CyleLorFragment.refreshList(selection, id!!)
        }
    }
}
