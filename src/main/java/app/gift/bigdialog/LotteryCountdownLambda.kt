/*
 * Per-tick callback that writes the remaining count into the lottery dialog's countdown label.
 */
package app.gift.bigdialog

import app.gift.R

internal class LotteryCountdownLambda(
    private val fragment: GiftBigDialog,
    private val totalCount: Long
) : (Long) -> Unit {
    override fun invoke(l: Long) {
        // Ticks count from zero: with totalCount 5, tick 0 shows 4 and tick 4 shows 0 before the
        // label is cleared.
        fragment.binding.tvCountdown.text = (totalCount - l - 1).toString()
        // On the last tick the countdown turns into a close button
        if (l == totalCount - 1) {
            fragment.binding.tvCountdown.isEnabled = true
            fragment.binding.tvCountdown.text = ""
            fragment.binding.tvCountdown.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
