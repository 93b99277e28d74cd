package support.fragment.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Shows one page at a time in a container: the pages are kept by position, the one shown before is hidden. */
class FragmentSwitcher(private val fragmentManager: FragmentManager) {
    private val pages = HashMap<Int, Fragment>()
    private var shown: Fragment? = null
    private var transaction: FragmentTransaction? = null

    fun show(containerId: Int, fragment: Fragment, tag: String, position: Int) {
        val ft = transaction ?: fragmentManager.beginTransaction().also { transaction = it }
        shown?.takeIf { it !== fragment }?.let { ft.hide(it) }
        if (fragment.isAdded) ft.show(fragment) else ft.add(containerId, fragment, tag)
        pages[position] = fragment
        shown = fragment
    }

    fun commit() {
        transaction?.commit()
        transaction = null
    }
}
