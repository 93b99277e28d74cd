/*
 * Closes the success dialog after setting its result code to -2, using dismissAllowingStateLoss so
 * the close also works after state is saved.
 */
package app.gift.bigdialog

import android.view.View

// 关闭点击监听
class CloseClickListener(private val dialog: RedPacketSuccessDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()


    }
}
