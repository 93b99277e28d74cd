package app.gift.bigdialog

import android.os.Looper
import android.view.View
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LotteryRedPacketDialogTest {
    @Test
    fun lotteryRedPacketCountsDownItsUnfilledVideoFailsAndItsCloseDismisses() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = LotteryRedPacketDialog.newInstance(5)
        dialog.show(home.supportFragmentManager, "packet")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        // the count's text around it is hidden (empty): the count alone shows
        assertEquals("5", dialog.binding.tvCountdown.text.toString())

        // the award's reward video gets no fill: the dialog stays and says the reward failed
        dialog.binding.ivAward.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.getString(app.gift.R.string.get_award_err), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        // the countdown's last tick shows the close
        CountdownFinishAction(dialog, 4).invoke(3)
        assertEquals(View.VISIBLE, dialog.binding.tvClose.visibility)
        dialog.binding.tvClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
