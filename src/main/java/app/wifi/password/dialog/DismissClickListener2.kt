/*
 * Forwards a click to the dialog's confirmListener, if any, then dismisses the dialog.
 */
package app.wifi.password.dialog

import android.view.View

internal class DismissClickListener(
    val dialog: WifiDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {

        dialog.confirmListener?.onClick(v)
        dialog.dismiss()

    }
}
