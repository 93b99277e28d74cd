package ui.sort.popup

import androidx.fragment.app.Fragment
import oO00o0.OO0O00.ooOOoOo.Oo00oOo
import oO00o0.OO0O00.ooOOoOo.oO0o0O00_2

class SortPagerAdapter(@JvmField val fragments:List<Fragment>,fm: oO0o0O00_2) : Oo00oOo(fm, 1){
    override fun getCount(): Int {
        return fragments.size
    }

    override fun oO0oOO0O(position: Int): Fragment {
        return fragments[position]
    }
}
