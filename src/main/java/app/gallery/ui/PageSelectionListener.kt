/*
 * Sets the recycled activity's path each time the pager settles on a page. Page 0 gets one key and
 * every other index gets a second key.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.recycled.RecycledActivity

class PageSelectionListener(val owner: RecycledActivity) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(i: Int) {
        val key: String
        if (i == 0) {
            key = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 176)
        } else {
            key = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 234)
        }
        owner.path = key
    }

    /**
     * Scroll events leave the path unchanged.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
