/*
 * Serves a fixed list of fragments to a pager, one page per list index. Only the current fragment
 * reaches the resumed state.
 */
package ui.sort.popup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SortPagerAdapter(@JvmField val fragments:List<Fragment>,fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
