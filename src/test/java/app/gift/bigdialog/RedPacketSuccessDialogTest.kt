/*
 * Checks RedPacketSuccessDialogFragment shown with 2 gold on a set-up MainActivity, with
 * GameServer.use() run before each test. It labels the amount "+2.0元", adds it to the IdleProgress
 * balance and closes on its OK button. The balance is read before the dialog opens, so the check
 * is relative, and the amount is taken back at the end.
 */
package app.gift.bigdialog

import android.os.Looper
import app.common.lib.res.CountdownFragment.FragmentLotteryRedPacketSucBinding
import app.data.callback.key.IdleProgress
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import app.games.GameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketSuccessDialogTest {
    @Before
    fun useServer() {
        GameServer.use()
    }

    @Test
    fun redPacketSuccessShowsItsGoldAddsItAndClosesOnOk() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first read is followed by a drain, and only then is the baseline taken, so work
        // queued by that read is not counted as the dialog's gold.
        IdleProgress.get().getValue()
        shadowOf(Looper.getMainLooper()).idle()
        val before = IdleProgress.get().getValue()
        val dialog = RedPacketSuccessDialogFragment.newInstance(2f)
        dialog.show(home.supportFragmentManager, "suc")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        val binding = dialog.getBinding() as FragmentLotteryRedPacketSucBinding
        assertEquals("+2.0元", binding.tvGoldNum.text.toString())
        // For a baseline b, the balance must read b + 2 within 0.001, a margin for float rounding.
        assertEquals(before + 2f, IdleProgress.get().getValue(), 0.001f)

        binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        // the balance is one for the whole run: give the gold back for the tests that follow
        IdleProgress.get().addValue(-2f)
    }
}
