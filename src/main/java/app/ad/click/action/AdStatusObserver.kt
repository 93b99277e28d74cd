/*
 * Logs every received status, with a null status appended as the text "null", and sends an
 * analytics event only for the status whose ordinal is 3.
 */
package app.ad.click.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.analytics.gate.HookDispatcher
import app.ad.functional.ValueConsumer
import app.store.log.Log2
import app.crypto.codec.XorBase64Decoder
import oO00o0.oOO0OO00.oO0oOO0O

object AdStatusObserver: ValueConsumer<AdStatus>{
  override fun accept(status: AdStatus?) {
    Log2.log(oO0oOO0O.oooooooo(byteArrayOf(), 44), XorBase64Decoder.decode(byteArrayOf(32, 116, 17, 17, 2, 116, 18, 17, 32, 123, 60, 20, 61), 19) + status)
    // Only the status at ordinal 3 is reported as an event
    if (status != null && status.ordinal == 3) {
      HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(-42, -80, -30, -17, -82, -51),198))
    }
  }
}
