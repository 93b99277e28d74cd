/*
 * Handles a click on the dialog by logging an info entry and, only when the fragment's arguments
 * mark it cancelable, setting result code -2 and dismissing it.
 */
package ad.dialog

import android.view.View
import app.crash.report.DebugLog
import app.crypto.codec.XorBase64Decoder
import codec.strings.StringDecoder

class DismissClickListener(private val dialog: AdDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 28), XorBase64Decoder.decode(byteArrayOf(), 119))
        if (AdDialogFragment.getArgs(dialog).cancelable) {
            dialog.setResultCode(-2)
            // Dismissing with state loss allowed does not throw if the fragment's state is already
            // saved.
            dialog.dismissAllowingStateLoss()
        }
    }
}
