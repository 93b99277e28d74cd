/*
 * Click handler that logs an event through HookDispatcher and then dismisses the password dialog.
 */
package app.wifi.password.dialog

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder

class DismissDialogAction(val dialog: WifiPasswordDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        HookDispatcher.logEvent(
            XorBase64Decoder.decode(
                byteArrayOf(),
                201
            )
        )
        dialog.dismiss()
    }
}
