/*
 * Closes a GiftBigDialog when run, recording result code -2 before dismissing it.
 */
package app.gift.bigdialog

import app.gift.bigdialog.GiftBigDialog as GiftDialog

class DismissRunnable(private val fragment: GiftDialog) : Runnable {
    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
