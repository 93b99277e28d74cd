/*
 * On click, this stores the current time in the ad store, forwards the click to the anchor view,
 * and then logs an analytics event.
 */
package app.guide.dazibao

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.StringDecoder
import app.ad.store.AdStoreHolder

internal class TrackingClickListener(val action: GuideShowAction) : View.OnClickListener {
    override fun onClick(v: View) {
        AdStoreHolder.instance.putLong(System.currentTimeMillis())
        this.action.holder.anchorView.performClick()
        HookDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 127))
    }
}
