/*
 * Logs an event and closes the money task dialog on tap, using plain dismiss rather than the
 * state-loss variant.
 */
package app.dialog.click

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(
    val dialog: MoneyTaskDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        HookDispatcher.eventTracker.logEvent(XorBase64Decoder.decode(byteArrayOf(), 248))
        dialog.dismiss()
    }
}
