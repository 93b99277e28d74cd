/*
 * Countdown callback that shows the seconds left in lotteryTimer on each tick. On the last tick it
 * clears the text and shows the close button.
 */
package app.gift.bigdialog

import android.view.View
import app.gift.databinding.PhraseWrongTipsBinding

/**
 * 倒计时显示
 */
class CountdownTickAction(private val owner: BaseDialogFragment<*>, private val total:Long) : (Long?) -> Unit {

    override fun invoke(current: Long?) {

        val eventViewBinding = owner.getBinding() as PhraseWrongTipsBinding
        // Shows total - current - 1, so with total 4 the ticks 0, 1 and 2 show 3, 2 and 1. A null
        // tick throws here.
        eventViewBinding.lotteryTimer.text = (total - current!! - 1).toString()
        // On the last tick (3 of 4), the computed 0 is replaced by empty text.
        if (current == total - 1) {
            val eventViewBinding = owner.getBinding() as PhraseWrongTipsBinding
            eventViewBinding.lotteryTimer.text = ""
            val eventViewBinding1 = owner.getBinding() as PhraseWrongTipsBinding
            eventViewBinding1.closeButton.visibility = View.VISIBLE
        }
        return

    }
}
