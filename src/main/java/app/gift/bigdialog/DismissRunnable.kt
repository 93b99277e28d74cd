package app.gift.bigdialog

class DismissRunnable(private val fragment: GiftDialog) : Runnable {
    override fun run() {
        fragment.countdownDismiss(-2)
        fragment.dismissAllowingStateLoss()
    }
}
