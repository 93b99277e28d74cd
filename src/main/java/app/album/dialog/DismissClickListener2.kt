/*
 * Handles the album dialog's close button by recording an event through EventTracker and then
 * dismissing the dialog.
 */
package app.album.dialog

import android.view.View
import app.analytics.gate.HookDispatcher as EventTracker
import app.crypto.codec.XorBase64Decoder

class DismissClickListener2(private val dialog: AlbumDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.logEvent(XorBase64Decoder.decode(byteArrayOf(), 159))
        dialog.dismiss()
    }
}
