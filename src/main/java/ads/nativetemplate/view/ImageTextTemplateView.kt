/*
 * Renders a native ad with an image-and-text layout: inflateView inflates it through data binding
 * and keeps the binding, from which each create method returns one view, so inflation must come
 * first.
 */
package ads.nativetemplate.view

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.tabs.rx.LayoutRes
import app.ads.tabs.rx.databinding.ImageTextTemplateBinding

internal class ImageTextTemplateView : NativeAdRenderer() {

    /**
     * Set by inflateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageTextTemplateBinding

    override fun createTitleView(): TextView {
        return binding.titleView
    }

    override fun createCtaView(): TextView {
        return binding.ctaView
    }

    override fun inflateView(
        context: Context,
        group: ViewGroup,
        adData: NativeAdData
    ): View {
        // With attachToRoot false, group only supplies layout parameters; the caller attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.nf__ad_tmpl_image_text, group, false, null
        )
        return binding.root
    }

    override fun createBodyView(): TextView {
        return binding.bodyView
    }

    override fun createMediaView(): ImageView? {
        return binding.mediaView
    }

    override fun createContainerView(): ViewGroup? {
        return binding.containerView
    }
}
