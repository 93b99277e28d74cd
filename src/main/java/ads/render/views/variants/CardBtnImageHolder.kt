/*
 * Renders a native ad as a card: inflateView builds the binding and returns its root, and then
 * each create*View override hands back one view from that binding. Calling any of them before
 * inflateView throws, because binding is lateinit.
 */
package ads.render.views.variants

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.render.views.databinding.CardBtnImageBinding

class CardBtnImageHolder : NativeAdRenderer() {
    private lateinit var binding: CardBtnImageBinding

    override fun inflateView(context: Context, root: ViewGroup, rendered: NativeAdData): View {
        // Passing false keeps the layout out of root, so the caller attaches the returned view.
        binding = CardBtnImageBinding.inflate(LayoutInflater.from(context), root, false)
        return binding.root
    }

    override fun createMediaView(): ImageView?  = binding.mediaView
    override fun createTitleView(): TextView?   = binding.titleView
    override fun createCtaView(): TextView?      = binding.ctaView
    override fun createContainerView(): ViewGroup? = binding.containerView
}
