/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter by index and remembers which one the
 * pager last made primary.
 */
package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

internal class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager) {
    /**
     * Set only in setPrimaryItem, so reading it before the pager's first call to that method
     * throws.
     */
    lateinit var primaryFragment: Fragment

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        primaryFragment = item as Fragment
        super.setPrimaryItem(container, position, item)
    }
}
