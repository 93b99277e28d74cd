package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter as Oo00oOo
import androidx.fragment.app.FragmentManager as oO0o0O00_2

internal class TabPagerAdapter(
    fragmentManager: oO0o0O00_2,
    private val fragments: ArrayList<Fragment>
) : Oo00oOo(fragmentManager) {
    lateinit var primaryFragment: Fragment

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        primaryFragment = item as Fragment
        super.setPrimaryItem(container, position, item)
    }
}
