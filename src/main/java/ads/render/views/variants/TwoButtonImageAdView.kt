/*
 * Supplies a native ad layout with title, body, call-to-action, media and container views, plus a
 * separate click target whose taps are forwarded to clickListener. inflateView must run before any
 * getter, since each getter reads the lateinit binding.
 */
package ads.render.views.variants

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import ads.render.ui.databinding.TwoButtonImageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TwoButtonImageAdView : NativeAdRenderer() {
    private lateinit var binding: TwoButtonImageBinding

    // Receives clicks on the click target; read at click time, so it may be set after inflation
    var clickListener: View.OnClickListener? = null

    override fun inflateView(context: Context, container: ViewGroup, data: NativeAdData): View {
        val inflater = LayoutInflater.from(context)
        // Each call replaces the binding, so the getters return views from the most recent
        // inflation only.
        binding = TwoButtonImageBinding.inflate(inflater, container, false)
        binding.clickTarget.setOnClickListener {
            // A null listener makes a tap do nothing.
            clickListener?.onClick(it)
        }
        return binding.root
    }

    override fun createTitleView(): TextView? = binding.title

    override fun createBodyView(): TextView? = binding.body

    override fun createCtaView(): TextView? = binding.cta

    override fun createMediaView(): ImageView? {
        return binding.mediaView
    }

    override fun createContainerView(): ViewGroup? = binding.container
}
