package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import oO00o0.OO0O00.ooOOoOo.Oo00oOo
import oO00o0.OO0O00.ooOOoOo.oO0o0O00_2

internal class TabPagerAdapter(
    fragmentManager: oO0o0O00_2,
    private val fragments: ArrayList<Fragment>
) : Oo00oOo(fragmentManager) {
    lateinit var primaryFragment: Fragment

    override fun oO0oOO0O(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        primaryFragment = item as Fragment
        super.setPrimaryItem(container, position, item)
    }
}
