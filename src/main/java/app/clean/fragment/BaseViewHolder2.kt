package app.clean.fragment

import androidx.viewpager.widget.ViewPager
import app.clean.tx.selection.SelectionManager

/** The document page's pager listener: a new list page starts with nothing selected. */
class BaseViewHolder2(val fragment: DocumentCleanFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionManager.instance.clearSelection()
    }
}
