/*
 * On a guide component click, records the current time in the ad store, dismisses the dialog's
 * guide and logs a tracking event.
 */
package app.feature.content.dazibao.news.guide

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import app.ad.store.AdStoreHolder

class BasePopup(val provider: AdLoadTask) : View.OnClickListener {
    override fun onClick(view: View?) {
        AdStoreHolder.instance.putLong(System.currentTimeMillis())
        provider.confirmDialog.confirmDialog.guide?.dismiss()
        HookDispatcher.tracker.logEvent(XorBase64Decoder.decode(byteArrayOf(), 218))
    }
}
