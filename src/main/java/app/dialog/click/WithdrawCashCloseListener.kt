/*
 * On tap, logs an event and then dismisses the withdraw cash dialog with plain dismiss.
 */
package app.dialog.click

import android.view.View
import app.analytics.gate.HookDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import oO00o0.oOO0OO00.oO0oOO0O

class WithdrawCashCloseListener(
    val dialog: WithdrawCashDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        HookDispatcher.eventTracker.logEvent(oO0oOO0O.oooooooo(byteArrayOf(), 9))
        dialog.dismiss()
    }
}
