/*
 * On tap, reads the copy button from the withdraw cash dialog's binding, logs an event and
 * dismisses the dialog.
 */
package app.dialog.click

import android.view.View
import app.analytics.gate.HookDispatcher
import app.common.lib.res.CountdownFragment.DialogWithdrawCashBinding as WithdrawCashDialogBinding
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import oO00o0.oOO0OO00.oO0oOO0O

class WithdrawCashCopyListener(
    val dialog: WithdrawCashDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val copyLabel = oO0oOO0O.oooooooo(byteArrayOf(), 50)
        // Throws ClassCastException if the dialog's binding is not a DialogWithdrawCashBinding.
        val copyButton = (dialog.binding as WithdrawCashDialogBinding).copyButton
        // 比较结果未被使用，点击后总是记录事件并关闭
        copyLabel == copyButton.text
        HookDispatcher.eventTracker.logEvent(oO0oOO0O.oooooooo(byteArrayOf(), 139))
        // Plain dismiss, unlike dismissAllowingStateLoss, throws IllegalStateException once the
        // host has saved its state.
        dialog.dismiss()
    }
}
