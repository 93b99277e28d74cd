/*
 * Click listener that sets result code -2 on the red packet dialog and then dismisses it.
 */
package app.gift.bigdialog

import android.view.View

internal class RedPacketCloseClickListener(
    private val dialog: RedPacketSuccessDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
