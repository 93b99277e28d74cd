/*
 * Renders a native ad into a data-bound gallery layout and hands the renderer the inflated root
 * plus its container, title and call-to-action views. inflateView fills the binding that the three
 * view getters read, so it must run before any of them.
 */
package app.gallery.swipe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import app.gallery.ui.CleanupLayouts
import app.gallery.ui.databinding.GalleryNativeRenderBinding as ConfigRequestLambda

class GalleryItemHolder : NativeAdRenderer() {

     /**
      * All three getters read this, so calling one before inflateView throws
      * UninitializedPropertyAccessException.
      */
     lateinit var binding : ConfigRequestLambda

    override fun inflateView(context: Context, parent: ViewGroup, adData: NativeAdData): View {
         val inflater = LayoutInflater.from(context)
        binding =  DataBindingUtil.inflate(
            inflater,
            CleanupLayouts.cleanupx_gallery_native_render,
            parent,
            false,
            null
        )
        return binding.root
    }

    override fun createContainerView(): ViewGroup? {
        return binding.adContainer
    }

    override fun createTitleView(): TextView? {
        return binding.adTitle
    }

    override fun createCtaView(): TextView? {
        return binding.adCta
    }

}
