/*
 * Renders a native ad as a small tile with title, icon, call-to-action and body views. Each view
 * is read from the binding that inflateView stores, so inflateView must run first.
 */
package ads.render.views.variants

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.render.views.databinding.MiniTileBinding

class MiniTileHolder : NativeAdRenderer() {
    private lateinit var binding: MiniTileBinding

    override fun inflateView(context: Context, root: ViewGroup, rendered: NativeAdData): View {
        // A second call replaces binding, so later create*View calls return views from the newest
        // layout.
        binding = MiniTileBinding.inflate(LayoutInflater.from(context), root, false)
        return binding.root
    }

    override fun createTitleView(): TextView?   = binding.titleView
    override fun createIconView(): ImageView?   = binding.iconView
    override fun createCtaView(): TextView?     = binding.ctaView
    override fun createBodyView(): TextView?    = binding.bodyView
}
