package ui.sort.popup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SortPagerAdapter(@JvmField val fragments:List<Fragment>,fm: FragmentManager) : FragmentPagerAdapter(fm, 1){
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
