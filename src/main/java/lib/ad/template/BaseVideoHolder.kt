package lib.ad.template

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.render.model.NativeAdData
import ad.render.view.ViewFactory

/** Outer frame of an ad slot in a news list: an empty container with the given padding. */
class BaseVideoHolder(private val padding: Rect) : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: NativeAdData): View =
        FrameLayout(context).apply { setPadding(padding.left, padding.top, padding.right, padding.bottom) }
}
