/*
 * Drives the close-button countdown of a CountDownCloseView: each tick logs the remaining time and
 * shows the view's own countdown value, and on finish the close icon replaces the time text and
 * the view is enabled again.
 */
package ui.cashprogress

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountdownTimer(
    val view: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long // 回调时间间隔
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.logOf(view)
            .log(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 3) + millisUntilFinished)
        // The post-decrement shows the current value before lowering it for the next tick.
        view.timeText.text = "" + view.countDownTime--
    }

    override fun onFinish() {
        CountDownCloseView.logOf(view)
            .log(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 80))
        view.timeText.visibility = View.GONE
        view.closeIcon.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true;
    }
}
