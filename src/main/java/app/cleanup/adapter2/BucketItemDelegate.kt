/*
 * Binds Credential items into bucket rows and reports taps through the adapter's item click
 * listener. Each holder sets its click handler once when created. bindData then shows either a
 * header or a Glide-loaded image, depending on whether scope is null or empty. It also sets the
 * title from token and toggles a badge with containsMarker.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.base.binding.BaseBindingAdapter
import app.util3.DensityUtils
import app.gallery.ui.CleanupDrawables
import app.gallery.ui.CleanupLayouts
import app.gallery.ui.databinding.ItemBucketBinding as BucketItemViews
import app.media.model2.Credential
import app.core.nav.gate.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketItemDelegate : BaseBindingAdapter<Credential>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself; only the root view goes to the holder.
        return BucketViewHolder(
            BucketItemViews.inflate(
                inflater,
                parent,
                false
            ).root
        )
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder<Credential, BucketItemViews>(itemView) {

        init {
            // The handler is registered once per holder rather than on each bind, and the item is
            // looked up at click time by layoutPosition, so a recycled holder reports the row it
            // currently shows.
            itemView.setDebouncedClickListener {
                // Forward click to parent listener
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as Credential
                )
            }
        }

        override fun bindData(item: Credential) {
            val binding = this.mBinding
            // The corner radius and target size are converted from dp to pixels, so the 300dp
            // square and 8dp corners scale with screen density.
            val radius = DensityUtils.dpToPx(8f)
            val opts: RequestOptions = RequestOptions()
                .transform(RoundedCorners(radius))
                .override(
                    DensityUtils.dpToPx(300f),
                    DensityUtils.dpToPx(300f),
                )

            // Branch depending on whether we have a scope or not.
            if (item.scope.isNullOrEmpty()) {
                // No scope -> show the header, hide the empty view.
                binding.header.visibility = View.VISIBLE
                binding.empty.visibility = View.GONE
            } else {
                // Has scope -> hide the header, show the empty view and load the image.
                binding.header.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE

                // The same placeholder drawable is used while loading and when the load fails.
                Glide.with(binding.image)
                    .asBitmap()
                    .load(item.scope)
                    .apply(opts)
                    .placeholder(CleanupDrawables.cleanup_gallery_images_placeholder)
                    .error(CleanupDrawables.cleanup_gallery_images_placeholder)
                    .into(binding.image)
            }

            // Common bits: title text + badge visibility
            binding.title.text = item.token
            // Both branches set visibility explicitly, so a recycled row never keeps the badge
            // state of a previous item.
            if (item.containsMarker()) {
                binding.badge.visibility = View.VISIBLE
            } else {
                binding.badge.visibility = View.GONE
            }
        }
    }
}
