/*
 * Updates a GiftBigDialog's countdown each tick, showing total - current - 1: with total 5,
 * current 0 shows 4, and at current 4 the text is cleared, tvCountdown enabled and btnClose shown.
 */
package app.gift.bigdialog

import android.view.View
import app.gift.bigdialog.GiftBigDialog as CountdownFragment

class CountdownUpdateLambda(private val fragment: CountdownFragment, private val total: Long) : (Long) -> Unit {

    override fun invoke(current: Long) {
        val seconds = total - current - 1
        fragment.binding.tvCountdown.text = seconds.toString()

        if (current == total - 1) {
            fragment.binding.tvCountdown.isEnabled = true
            fragment.binding.tvCountdown.text = ""
            fragment.binding.btnClose.visibility = View.VISIBLE
        }
    }
}
