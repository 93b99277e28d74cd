/*
 * Adapts MediaEntry items into ad-style rows inflated from news_item_news_ad. Each view holder
 * sets its click listener once when it is created. On every bind it either hides the whole row or
 * fills the label, icon, title, button text and avatar from the entry. After filling, it passes a
 * ViewSnapshot tagged with placementId to the entry's snapshot consumer.
 */
package app.feature.hot.ui.input.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.codec.XorBase64Decoder
import app.media.session.MediaEntry
import app.media.session.ViewSnapshot
import image.loader.ImageLoader
import app.ui.binding2.BindingAdapter
import app.feature.hot.ui.R
import app.feature.hot.ui.databinding.NewsItemNewsAdBinding as ButtonBarBindingBase
import protect.strings.StringDecoder

class JalveZaAdapter(
    val placementId: String,
) : BindingAdapter<MediaEntry>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val root = inflater.inflate(R.layout.news_item_news_ad, parent, false)
        return JalveZaViewHolder(root)
    }

    inner class JalveZaViewHolder(
        itemView: View,
    ) : BindingViewHolder<MediaEntry, ButtonBarBindingBase>(itemView) {

        // Built on first bind and handed to the entry's snapshot consumer.
        val lazyState = lazy {
            // Built once per holder, so a recycled holder hands the same snapshot and views to
            // later entries.
            ViewSnapshot(
                placementId,
                itemView.rootView,
                arrayListOf(
                    binding.labelView,
                    binding.iconView,
                    binding.titleView,
                    binding.avatarView,
                    binding.actionButton,
                ),
                arrayListOf(binding.footerView),
            )
        }

        init {
            // Set once per holder rather than per bind, so the listener must get the current item
            // through the holder it is given.
            binding.clickArea.setOnClickListener(ItemCheckClickListener(this, this@JalveZaAdapter))
        }

        override fun bindData(entry: MediaEntry) {
            // When enabled is true, all eight views are hidden, including clickArea, so the row
            // takes no clicks. No image is loaded and no snapshot is passed.
            if (entry.enabled) {
                binding.labelView.visibility = View.GONE
                binding.iconView.visibility = View.GONE
                binding.badgeView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.footerView.visibility = View.GONE
                binding.avatarView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.clickArea.visibility = View.GONE
            } else {
                // Visibility is reset here because a recycled holder may still be hidden from an
                // earlier bind.
                binding.labelView.visibility = View.VISIBLE
                binding.iconView.visibility = View.VISIBLE
                binding.badgeView.visibility = View.VISIBLE
                binding.titleView.visibility = View.VISIBLE
                binding.footerView.visibility = View.VISIBLE
                binding.avatarView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.clickArea.visibility = View.VISIBLE

                val brandText = entry.label
                // A null or empty label hides the label again, overriding the reset above.
                if (brandText.isNullOrEmpty())
                    binding.labelView.visibility = View.GONE
                else {
                    binding.labelView.visibility = View.VISIBLE
                    binding.labelView.text = brandText
                }

                // Only the first tag is used; null or empty tags give an empty URL.
                val iconUrl = entry.tags?.firstOrNull().orEmpty()
                ImageLoader.getInstance().loadImage(binding.iconView, iconUrl)

                // A null summary falls back to decoded text.
                val titleText = entry.summary ?: XorBase64Decoder.decode(byteArrayOf(), 147)
                binding.titleView.text = titleText

                // The visible flag picks which of two decoded strings the button shows.
                binding.actionButton.text =
                    if (entry.visible) XorBase64Decoder.decode(byteArrayOf(), 241) else StringDecoder.decode(byteArrayOf(), 142)

                ImageLoader.getInstance().loadImage(binding.avatarView, entry.description ?: "")
                // Reading value builds the snapshot on the first shown bind.
                entry.snapshot?.accept(lazyState.value)
            }
        }
    }
}
