/*
 * Keeps the preview activity in step with the pager: each page selection stores the new index in
 * currentIndex before calling launchPreviewScope, so that call sees the updated position.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity
import app.gallery.preview.PreviewActivity.Companion.launchPreviewScope

internal class PagePositionListener(private val owner: PreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        owner.currentIndex = position
        owner.launchPreviewScope()
    }
}
