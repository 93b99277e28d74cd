/*
 * Supplies a news-style native ad layout to the renderer base class. inflateView builds the view
 * binding, and the title, body, media and container getters return its child views.
 */
package ads.render.views

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import ads.render.ui.databinding.NewsNativeBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class NewsNativeAdView : NativeAdRenderer() {
    /**
     * Set only by inflateView. The getters below throw if they are called before it, since a
     * lateinit property has no default value.
     */
    private lateinit var binding: NewsNativeBinding
    override fun inflateView(context: Context, container: ViewGroup, data: NativeAdData): View {
        val inflater = LayoutInflater.from(context)
        binding = NewsNativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createTitleView(): TextView? = binding.title

    override fun createBodyView(): TextView? = binding.body

    override fun createMediaView(): ImageView? {
        return binding.mediaView
    }

    override fun createContainerView(): ViewGroup? = binding.container
}
