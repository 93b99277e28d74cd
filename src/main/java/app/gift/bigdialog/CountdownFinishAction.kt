/*
 * Countdown callback that reveals tvClose on the last tick.
 */
package app.gift.bigdialog

import android.view.View
import app.common.lib.res.CountdownFragment.ConsoleFragment as LotteryRedPacketBinding

/**
 * 倒计时结束时显示关闭按钮
 */
class CountdownFinishAction(private val owner: BaseDialogFragment<*>, private val total:Long) : (Long?) -> Unit {

    override fun invoke(current: Long?) {

        // With total 4, only current 3 shows the button. Null ticks and earlier ticks change
        // nothing.
        if (current != null && current == total - 1) {
            val eventViewBinding = owner.getBinding() as LotteryRedPacketBinding
            eventViewBinding.tvClose.visibility = View.VISIBLE
        }
        return

    }
}
