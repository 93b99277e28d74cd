package app.ad.display

import android.view.View
import android.view.ViewGroup
import app.ad.functional.PairConsumer
import app.vendor.bridge.nativead.NativeData

/** The impression callback of a native ad: hands the SDK's native data the container and the views bound to the ad. */
class AdCallbackHolder(private val data: NativeData) : PairConsumer<ViewGroup, List<View>> {
    override fun acceptPair(container: ViewGroup, views: List<View>) {
        data.registerView(container, views)
    }
}
