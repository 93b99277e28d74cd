/*
 * Same as the cancel listener, result code -2 then dismissAllowingStateLoss, so the two cannot be
 * told apart by result.
 */
package app.dialog.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(
    val dialog: RedPacketDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
