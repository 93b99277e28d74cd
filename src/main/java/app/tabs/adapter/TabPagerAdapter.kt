package app.tabs.adapter

import android.os.Parcelable
import app.tabs.item.TabItem
import oO00o0.OO0O00.ooOOoOo.o0O0OO
import oO00o0.OO0O00.ooOOoOo.oO0o0O00_2

class TabPagerAdapter(fm: oO0o0O00_2) : o0O0OO(fm, 1) {
    @JvmField
    val items = mutableListOf<TabItem>()

    override fun getCount(): Int = items.size

    override fun saveState(): Parcelable? = null

    fun update(list: List<TabItem>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }
}
