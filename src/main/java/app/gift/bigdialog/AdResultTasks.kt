package app.gift.bigdialog

/** The award's video paid its reward: the dialog closes with the award taken. */
internal class AdResultTask(private val fragment: AwardSuccessDialogFragment) : Runnable {
    override fun run() {
        fragment.setResultCode(-1)
        fragment.dismissAllowingStateLoss()
    }
}

/** The award's video closed: the dialog closes the same way. */
internal class AdResultFallbackTask(private val fragment: AwardSuccessDialogFragment) : Runnable {
    override fun run() {
        fragment.setResultCode(-1)
        fragment.dismissAllowingStateLoss()
    }
}
