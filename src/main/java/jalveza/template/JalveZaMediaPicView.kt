/*
 * Builds the native ad view from a media picture layout binding and lends its child views to the
 * renderer base class. The base class must call inflateView before any create method, or they all
 * return null.
 */
package jalveza.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import app.ui.binding.JalveZaMediaPicBinding

class JalveZaMediaPicView : NativeAdRenderer() {

    @JvmField
    var binding: JalveZaMediaPicBinding? = null

    override fun inflateView(context: Context, parent: ViewGroup, data: NativeAdData): View {
        val inflated = JalveZaMediaPicBinding.inflate(LayoutInflater.from(context), parent, false)
        // Stored for the create methods; a later inflate replaces it, so they then return the
        // newest layout's views.
        binding = inflated
        return inflated.root
    }

    override fun createMediaView(): ImageView? = binding?.mediaView

    override fun createClickView(): View? = binding?.clickView

    override fun createTitleView(): TextView? = binding?.titleView

    override fun createCtaView(): TextView? = binding?.ctaView

    override fun createContainerView(): ViewGroup? = binding?.containerView
}
