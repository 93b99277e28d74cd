package app.gift.bigdialog

import android.os.Looper
import app.common.lib.res.CountdownFragment.FragmentLotteryRedPacketSucBinding
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketSuccessDialogTest {

    @Test
    fun redPacketSuccessShowsItsAmountCountsDownAndCloses() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = RedPacketSuccessDialogFragment.newInstance(1.5f)
        dialog.show(home.supportFragmentManager, "suc")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        val binding = dialog.getBinding() as FragmentLotteryRedPacketSucBinding
        assertEquals("+1.5\u5143", binding.tvGoldNum.text.toString())

        // the countdown shows the seconds left; on its last tick it turns into a close button
        RedPacketCountdownLambda(dialog, 4).invoke(0)
        assertEquals("3", binding.tvCountdown.text.toString())
        RedPacketCountdownLambda(dialog, 4).invoke(3)
        assertTrue(binding.tvCountdown.isEnabled)
        assertEquals("", binding.tvCountdown.text.toString())

        binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
