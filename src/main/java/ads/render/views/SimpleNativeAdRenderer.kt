/*
 * Inflates the simple native ad layout through data binding and returns its container, media,
 * title and call-to-action views to the NativeAdRenderer base. The binding is set only in
 * inflateView, so that call must come before any create method, or the lateinit field throws.
 */
package ads.render.views

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import ads.render.R
import ads.render.databinding.SimpleNativeAdBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil

class SimpleNativeAdRenderer : NativeAdRenderer() {

    lateinit var binding: SimpleNativeAdBinding

    override fun inflateView(context: Context, parent: ViewGroup, adData: NativeAdData): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad_render_simple_native,
            parent,
            false,
            null,
        )

        return binding.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding.containerView
    }

    override fun createMediaView(): ImageView? {
        return binding.mediaView
    }

    override fun createTitleView(): TextView? {
        return binding.titleView
    }

    /**
     * This layout overrides a call-to-action text view, and it has no icon, body or click view
     * overrides.
     */
    override fun createCtaView(): TextView? {
        return binding.ctaView
    }

}
