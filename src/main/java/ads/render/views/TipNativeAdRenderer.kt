/*
 * Inflates the tip native ad layout through data binding and returns its media, title, icon and
 * click views to the NativeAdRenderer base; it has no container view override. Each create method
 * reads the binding set in inflateView, so inflation must happen first.
 */
package ads.render.views

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import ads.render.R
import ads.render.databinding.TipNativeAdBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil

class TipNativeAdRenderer : NativeAdRenderer() {

    lateinit var binding: TipNativeAdBinding

    override fun inflateView(context: Context, parent: ViewGroup, adData: NativeAdData): View {
        // Passing false keeps the inflated root detached from parent; the caller receives it as
        // the return value.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad_render_tip_native,
            parent,
            false,
            null,
        )

        return binding.root
    }

    override fun createMediaView(): ImageView? {
        return binding.mediaView
    }

    override fun createTitleView(): TextView? {
        return binding.titleView
    }

    override fun createIconView(): ImageView? {
        return binding.iconView
    }

    override fun createClickView(): View? {
        return binding.clickView
    }

}
