/*
 * Per-tick callback that shows the remaining count on the red packet success dialog, casting the
 * fragment's binding to the red packet binding on every access.
 */
package app.gift.bigdialog

import app.gift.R
import app.common.lib.res.CountdownFragment.FragmentLotteryRedPacketSucBinding

internal class RedPacketCountdownLambda(
    private val fragment: RedPacketSuccessDialogFragment,
    private val totalCount: Long
) : (Long) -> Unit {
    /**
     * With totalCount 3, ticks 0, 1 and 2 show 2, 1 and 0, and the final 0 is then cleared.
     */
    override fun invoke(l: Long) {
        (fragment.getBinding() as FragmentLotteryRedPacketSucBinding).tvCountdown.text = (totalCount - l - 1).toString()
        // On the last tick the countdown turns into a close button
        if (l == totalCount - 1) {
            (fragment.getBinding() as FragmentLotteryRedPacketSucBinding).tvCountdown.isEnabled = true
            (fragment.getBinding() as FragmentLotteryRedPacketSucBinding).tvCountdown.text = ""
            (fragment.getBinding() as FragmentLotteryRedPacketSucBinding).tvCountdown.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
