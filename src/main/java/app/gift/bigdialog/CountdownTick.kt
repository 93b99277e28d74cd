package app.gift.bigdialog

import android.view.View

/** The award dialog's countdown: its last tick shows the close. */
internal class CountdownTick(private val fragment: AwardSuccessDialogFragment, private val total: Long) : (Long) -> Unit {
    override fun invoke(current: Long) {
        if (current == total - 1) {
            fragment.binding.closeView.visibility = View.VISIBLE
        }
    }
}
