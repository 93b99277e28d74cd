package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.entity.CachedPage
import app.gallery.ui.CleanupLayouts
import app.gallery.ui.databinding.ItemGalleryPreviewBinding as GalleryItemViews
import com.bumptech.glide.Glide
import ui.base.binding.BaseBindingAdapter

/**
 * Adapter for the gallery previews: shows an image for each CachedPage item.
 */
class PreviewAdapter : BaseBindingAdapter<CachedPage>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView = GalleryItemViews.inflate(layoutInflater, parent, false).root

        val vh = PreviewViewHolder(rootView)
        return vh
    }

    inner class PreviewViewHolder(rootView: View) : BaseBindingAdapter.BindingViewHolder<CachedPage, GalleryItemViews>(rootView) {
        val outer: PreviewAdapter get() = this@PreviewAdapter
        override fun bindData(item: CachedPage) { // Load the item's image into the image view
            Glide.with((binding as GalleryItemViews).image)
                .load(item.title)
                .thumbnail(0.33f)
                .centerCrop()
                .into((binding as GalleryItemViews).image)

            // The overlay is only shown, and clickable, for the item whose url matches
            if (item.url == o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 235)) {
                (binding as GalleryItemViews).overlay.visibility = View.VISIBLE
                (binding as GalleryItemViews).overlay.setOnClickListener(ItemClickListener(this))
            } else {
                (binding as GalleryItemViews).overlay.visibility = View.GONE
            }
        }
    }
}
