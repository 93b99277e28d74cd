package app.ad.render.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.render.model.NativeAdData
import ad.render.view.ViewFactory

/** The view of an ad the SDK renders itself (render type 4): its media view, placed as it is. */
class PlaceholderViewFactory : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: NativeAdData): View {
        (ad.mediaView.parent as? ViewGroup)?.removeView(ad.mediaView)
        return ad.mediaView
    }
}
