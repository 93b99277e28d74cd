package support.state.model

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer

/** The default native-ad view when a caller names none: a frame holding the ad's media view. */
class DefaultAdState : NativeAdRenderer() {
    private var frame: FrameLayout? = null

    override fun inflateView(context: Context, parent: ViewGroup, unifiedData: NativeAdData): View =
        FrameLayout(context).also { frame = it }

    override fun createContainerView(): ViewGroup? = frame
}
