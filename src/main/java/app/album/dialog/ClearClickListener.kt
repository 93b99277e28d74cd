/*
 * Tells the dialog's listener, if one is set, that the dialog was cancelled, then dismisses the
 * dialog.
 */
package app.album.dialog

import android.view.View

class ClearClickListener(private val dialog: CleanupConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }

}
