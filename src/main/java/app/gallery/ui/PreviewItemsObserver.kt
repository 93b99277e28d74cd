package app.gallery.ui

import androidx.lifecycle.Observer
import app.data.entity.CachedPage
import app.gallery.preview.PreviewActivity
import app.gallery.preview.PreviewActivity.Companion.getBinding
import app.gallery.preview.PreviewActivity.Companion.launchPreviewScope

/** Puts the kind's items into the preview pager and opens it at the item the page was opened for; no item left closes it. */
internal class PreviewItemsObserver(private val owner: PreviewActivity) : Observer<List<CachedPage>> {
    @Suppress("NotifyDataSetChanged")
    override fun onChanged(value: List<CachedPage>) {
        if (value.isEmpty()) {
            owner.finish()
            return
        }
        owner.items = value.toMutableList()
        owner.pagerAdapter.items = owner.items
        owner.pagerAdapter.notifyDataSetChanged()
        val start = owner.previewArgs?.let { owner.items.indexOf(it) } ?: -1
        owner.currentIndex = if (start >= 0) start else owner.currentIndex.coerceAtMost(owner.items.size - 1)
        owner.getBinding().viewPager.setCurrentItem(owner.currentIndex, false)
        owner.previewArgs = null
        owner.launchPreviewScope()
    }
}
