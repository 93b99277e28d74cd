package ads.render.views

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import ads.render.ui.databinding.SingleMediaNativeBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class SingleMediaNativeAdView : NativeAdRenderer() {
    private lateinit var binding: SingleMediaNativeBinding
    override fun inflateView(context: Context, container: ViewGroup, data: NativeAdData): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching the root view to the caller, and the container only
        // supplies layout parameters. There is no title or body view override here.
        binding = SingleMediaNativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createMediaView(): ImageView? {
        return binding.mediaView
    }

    override fun createContainerView(): ViewGroup? = binding.container
}
