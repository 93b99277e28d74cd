/*
 * Inflates the full native ad layout through data binding, starts a looping Lottie animation
 * inside it, and returns its container, media, title, icon, body and click views from the create
 * methods. inflateView stores the binding that every create method reads, so it has to run first;
 * reading the lateinit field before that throws UninitializedPropertyAccessException.
 */
package ads.render.views

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import ads.render.R
import ads.render.databinding.FullNativeAdBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.crypto.codec.XorBase64Decoder
import app.text.StringDecoder
import com.airbnb.lottie.LottieDrawable

class FullNativeAdRenderer : NativeAdRenderer() {

    lateinit var binding: FullNativeAdBinding

    override fun inflateView(context: Context, parent: ViewGroup, adData: NativeAdData): View {
        // With attachToParent false, the returned root is not added to parent here; parent only
        // supplies layout parameters, and the caller receives the root as the return value.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ad_render_full_native,
            parent,
            false,
            null,
        )

        // render looping animation view
        binding.animationView.apply {
            imageAssetsFolder = XorBase64Decoder.decode(byteArrayOf(), 15)
            setAnimation(StringDecoder.decode(byteArrayOf(), 63))
            // An INFINITE repeat count keeps the animation looping until it is stopped, and
            // playAnimation starts it as soon as the view is inflated.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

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

    override fun createIconView(): ImageView? {
        return binding.iconView
    }

    override fun createBodyView(): TextView? {
        return binding.bodyView
    }

    override fun createClickView(): View? {
        return binding.clickView
    }

}
