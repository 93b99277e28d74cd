/*
 * Inflates a video media layout for a native ad into the host field, from which the create methods
 * read the media, click, title and container views; before inflateView they return null.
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
import app.ui.binding.JalveZaMediaVideoBinding

class JalveZaMediaVideoView : NativeAdRenderer() {

    @JvmField
    var host: JalveZaMediaVideoBinding? = null

    override fun inflateView(context: Context, parent: ViewGroup, data: NativeAdData): View {
        // The root comes back unattached, with parent only giving layout params.
        val inflated = JalveZaMediaVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        host = inflated
        return inflated.root
    }

    override fun createMediaView(): ImageView? = host?.mediaView

    override fun createClickView(): View? = host?.clickView

    override fun createTitleView(): TextView? = host?.titleView

    override fun createContainerView(): ViewGroup? = host?.containerView
}
