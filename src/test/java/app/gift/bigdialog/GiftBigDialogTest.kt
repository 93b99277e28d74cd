package app.gift.bigdialog

import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import app.common.lib.res.CountdownFragment.FragmentGiftBigDialogBinding
import app.data.callback.key.IdleProgress
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import app.games.GameServer
import app.games.awaitLottieRefusal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftBigDialogTest {
    @Before
    fun useServer() {
        GameServer.use()
    }

    @Test
    fun bigGiftShowsItsGoldAddsItCountsDownAndClosesOnItsButton() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        IdleProgress.get().getValue()
        shadowOf(Looper.getMainLooper()).idle()
        val before = IdleProgress.get().getValue()
        val dialog = GiftBigDialog.newInstance(5f)
        dialog.show(home.supportFragmentManager, "gift")
        // the hand animation over its button is a Lottie file under a hidden (empty) name: Lottie refuses it
        val refused = awaitLottieRefusal()
        assertEquals("Unable to parse composition", refused.message)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        // the window, as the window manager holds it, is placed at the top
        val root = dialog.dialog!!.window!!.decorView.parent
        val placed = root.javaClass.getDeclaredField("mWindowAttributes").apply { isAccessible = true }.get(root)
        assertEquals(Gravity.TOP, (placed as WindowManager.LayoutParams).gravity)
        val binding = dialog.dialogBinding as FragmentGiftBigDialogBinding
        assertEquals("+5.0元", binding.tvGold.text.toString())
        assertEquals(before + 5f, IdleProgress.get().getValue(), 0.001f)

        // the countdown shows the seconds left; its last tick turns it into the close button
        LotteryCountdownLambda(dialog, 4).invoke(1)
        assertEquals("2", binding.tvCountdown.text.toString())
        LotteryCountdownLambda(dialog, 4).invoke(3)
        assertTrue(binding.tvCountdown.isEnabled)
        assertEquals("", binding.tvCountdown.text.toString())

        binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        // the balance is one for the whole run: give the gold back for the tests that follow
        IdleProgress.get().addValue(-5f)
    }
}
