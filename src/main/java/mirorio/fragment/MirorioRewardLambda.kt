/*
 * Handles a size value from the scratch flow. A value of -1 shows a red packet success dialog
 * through the fragment's scratch helper. Any other value clicks the switch if the fragment is
 * checked and then plays the scratch sound.
 */
package mirorio.fragment

import app.gift.bigdialog.RedPacketSuccessDialogFragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import lib.text.StringDecoder

internal class MirorioRewardLambda(
    val fragment: MirorioFragment,
    private val scratchRadius: Float,
) : Function1<Int, Unit> {
    override fun invoke(size: Int) {
        if (size == -1) {
            val currentJob = fragment.scratchHelper
            val rewardDialog = RedPacketSuccessDialogFragment.newInstance(scratchRadius)
            val fragmentManager = fragment.parentFragmentManager
            val rewardFactor = StringDecoder.decode(byteArrayOf(), 8)
            // This lambda is wrapped as the dialog's listener.
            val listener = AdResponse(this)
            currentJob.showDialog(rewardDialog, fragmentManager, rewardFactor, listener)
        } else {
            if (fragment.checked) {
                // performClick runs the switch's click listener just as a user tap would.
                fragment.requireBinding().content.switchButton.performClick()
            }
            fragment.playScratchSound()
        }
    }
}
