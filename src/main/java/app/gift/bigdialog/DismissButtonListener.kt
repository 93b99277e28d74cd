/*
 * Marks the dialog with result code -2, then dismisses it allowing state loss.
 */
package app.gift.bigdialog

import android.view.View

class DismissButtonListener(
    val dialog: GiftBigDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
