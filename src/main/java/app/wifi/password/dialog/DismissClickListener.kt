package app.wifi.password.dialog

import android.view.View

/** Cancel button of [WifiDialogFragment]: runs its cancel action and closes it. */
internal class CancelClickListener(val dialog: WifiDialogFragment): View.OnClickListener {
    override fun onClick(view: View) {
        dialog.cancelListener?.onClick(view)
        dialog.dismiss()
    }
}
