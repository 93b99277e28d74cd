/*
 * On click, stores result code -2 and dismisses the dialog even if its state is already saved.
 */
package app.gift.bigdialog

import android.view.View

class DismissClickListener(private val dialog: LotteryRedPacketDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
