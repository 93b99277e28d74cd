/*
 * Feeds each tab item's fragment to a view pager and replaces the whole item list on every update.
 */
package app.tabs.adapter

import android.os.Parcelable
import app.tabs.item.TabItem
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    @JvmField
    val items = mutableListOf<TabItem>()

    override fun getCount(): Int = items.size

    // a tab's page is the fragment its item holds; until its source has given one, an empty page
    override fun getItem(position: Int): Fragment = items[position].fragment ?: Fragment()

    /**
     * No state is saved, and restoreState ignores whatever it is given, so pages always come from
     * the current items.
     */
    override fun saveState(): Parcelable? = null

    /**
     * A null or empty list leaves the pager with no pages.
     */
    fun update(list: List<TabItem>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Minus two is POSITION_NONE, so every data change drops all pages and asks for them
        // again.
        return -2
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }
}
