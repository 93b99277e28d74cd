/*
 * Binds Track items into RecyclerView gallery rows. onCreateViewHolder inflates the
 * ItemGalleryBinding layout and wraps its root in a GalleryViewHolder. That holder's bindData
 * loads item.artist as a center-cropped bitmap and toggles the overlay by comparing item.url with
 * a fixed string.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.CleanupLayouts
import app.gallery.ui.databinding.ItemGalleryBinding as ItemViewProvider
import app.core.nav.gate.setDebouncedClickListener
import app.media.model2.Track
import com.bumptech.glide.Glide
import ui.base.binding.BaseBindingAdapter

/**
 * Adapter for the galleries: shows an image for each Track item.
 */
class GalleryAdapter : BaseBindingAdapter<Track>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = ItemViewProvider.inflate(
            layoutInflater, parent, false
        ).root

        return GalleryViewHolder(root)
    }

    inner class GalleryViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder<Track, ItemViewProvider>(itemView) {
        /**
         * Both visibility branches are set because holders are reused, so without the GONE branch
         * a recycled row could keep an earlier item's overlay.
         */
        override fun bindData(item: Track) {
            // Load the item's image into the image view
            Glide.with((binding as ItemViewProvider).image)
                .asBitmap()
                .load(item.artist)
                .thumbnail(0.33f)
                .centerCrop()
                .into((binding as ItemViewProvider).image)

            // The overlay is only shown for the item whose url matches
            if (item.url == o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 39)) {
                (binding as ItemViewProvider).overlay.visibility = View.VISIBLE
            } else {
                (binding as ItemViewProvider).overlay.visibility = View.GONE
            }
        }

        init {
            itemView.setDebouncedClickListener {
                // layoutPosition is read when the click happens, so this listener, registered once
                // at creation, reports whichever item the holder shows at that moment.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Track)
            }
        }
    }
}
