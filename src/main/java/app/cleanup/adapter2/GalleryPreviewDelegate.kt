/*
 * Shows Track items as gallery thumbnails and forwards taps, with the tapped Track, to the
 * adapter's item click listener. Each bind loads artist as a centre-cropped Glide image. It shows
 * the placeholder view only when url equals the string returned by a helper call.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.base.binding.BaseBindingAdapter
import app.gallery.ui.CleanupLayouts
import app.gallery.ui.databinding.ItemGalleryPreviewBinding as GalleryItemViews
import app.media.model2.Track
import app.core.nav.gate.setDebouncedClickListener
import com.bumptech.glide.Glide

class GalleryPreviewDelegate : BaseBindingAdapter<Track>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return GalleryPreviewViewHolder(
            GalleryItemViews.inflate(inflater, parent, false).root
        )
    }

    inner class GalleryPreviewViewHolder(itemView: View) : BindingViewHolder<Track, GalleryItemViews>(itemView) {

        init {
            // The Track is read from the adapter when the click happens, using layoutPosition, so
            // the holder reports whatever row it currently shows.
            itemView.setDebouncedClickListener {
                // Forward click to parent listener
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as Track
                )
            }
        }

        override fun bindData(item: Track) {
            val binding = this.binding as GalleryItemViews
            Glide.with(binding.image)
                .load(item.artist)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.image)


            // Visibility is set in both branches, so recycled rows never keep a stale placeholder
            // state.
            if (item.url == oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 87))
                binding.placeholder.visibility = View.VISIBLE
            else
                binding.placeholder.visibility = View.GONE


        }
    }

}
