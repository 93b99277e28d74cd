/*
 * Handles a tap on a gallery list item by moving the pager host to that position. An event is
 * logged only when the tapped position differs from the page already shown.
 */
package app.gallery.ui

import android.view.View
import app.analytics.gate.HookDispatcher as EventTracker
import app.ui.base.BaseClickAdapter.OnItemClickListener
import app.media.model2.Track
import app.ui.text.GalleryActivity

internal class PreviewPageChangeListener(private val pagerHost: GalleryActivity) : OnItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, item: Any?) {

        // Throws ClassCastException for any item that is not a Track, including null.
        item as Track

        val currentPage = pagerHost.binding!!.pageIndex

        // Tapping the page already shown neither logs nor reselects.
        if (currentPage != position) {
            EventTracker.logEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 146))
            pagerHost.selectPage(position)
        }
    }
}
