/*
 * Supplies the ad layout to NativeAdRenderer. inflateView builds the data-binding layout and keeps
 * the binding, and each create*View override returns one bound child view. inflateView must run
 * before any create*View call, because those calls read the lateinit binding.
 */
package ad.popup.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import app.lock.core.screen.module.R
import app.lock.core.screen.module.databinding.AdContentBinding

internal class AdContentHolder : NativeAdRenderer() {

    /**
     * Set only by inflateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AdContentBinding

    override fun inflateView(context: Context, container: ViewGroup, adData: NativeAdData): View {
        // Passing false for attachToParent means the container only supplies layout params, and
        // the caller attaches the returned root. The null binding component falls back to the
        // default one.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.es_content_ad_view,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun createContainerView(): ViewGroup = binding.containerView

    override fun createTitleView(): TextView = binding.titleView

    override fun createBodyView(): TextView = binding.bodyView

    override fun createCtaView(): TextView = binding.ctaView

    override fun createIconView(): ImageView = binding.iconView

    override fun createMediaView(): ImageView = binding.mediaView

}
