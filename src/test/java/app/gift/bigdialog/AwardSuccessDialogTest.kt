package app.gift.bigdialog

import android.os.Looper
import android.view.View
import app.data.callback.key.IdleProgress
import app.games.GameServer
import app.games.awaitLottieRefusal
import app.main.MainActivity
import app.update.work.NetworkUpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AwardSuccessDialogTest {
    @Before
    fun useServer() {
        GameServer.use()
    }

    @Test
    fun awardSuccessAddsItsGoldTimesTheLevelItsUnfilledVideoFailsAndItsCloseDismisses() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        IdleProgress.get().getValue()
        shadowOf(Looper.getMainLooper()).idle()
        val before = IdleProgress.get().getValue()
        // the dialogs show while the update switch is on (another test may have left it off)
        NetworkUpdateScheduler.enabled = true
        val dialog = AwardSuccessDialogFragment.newInstance(5f)
        dialog.show(home.supportFragmentManager, "award")
        // the hand animation over its button is a Lottie file under a hidden (empty) name: Lottie refuses it
        val refused = awaitLottieRefusal()
        assertEquals("Unable to parse composition", refused.message)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        // the level shows; the gold is added once per level, and once more by the gold view that shows it
        val level = dialog.binding.quantityText.text.toString().toInt()
        assertTrue(level >= 1)
        assertEquals(before + 5f * level + 5f, IdleProgress.get().getValue(), 0.001f)
        assertEquals(View.GONE, dialog.binding.closeView.visibility)

        // the claim button's reward video gets no fill: the dialog stays and says the reward failed
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.getString(app.gift.R.string.get_award_err), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        // the countdown's last tick shows the close, which dismisses the dialog
        CountdownTick(dialog, 4).invoke(3)
        assertEquals(View.VISIBLE, dialog.binding.closeView.visibility)
        dialog.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        // the balance is one for the whole run: give the gold back for the tests that follow
        IdleProgress.get().addValue(-5f * level - 5f)
    }
}
