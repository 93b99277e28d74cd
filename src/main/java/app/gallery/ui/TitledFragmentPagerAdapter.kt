/*
 * Feeds a fixed list of fragments and their titles to a ViewPager through FragmentPagerAdapter.
 */
package app.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.recycled.RecycledActivity

class TitledFragmentPagerAdapter(activity: RecycledActivity, val fragments: ArrayList<Fragment>, val titles: List<CharSequence>, fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Titles are looked up by the same index as fragments. The list must be at least as long as
     * fragments, because the page count comes from fragments alone.
     */
    override fun getPageTitle(i: Int): CharSequence {
        return titles[i]
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }
}
