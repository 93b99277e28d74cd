/*
 * Shows PhraseWrongTipsDialog on a set-up MainActivity and walks it through its states. The cancel
 * button starts gone. Countdown ticks rewrite the timer text until the last tick clears it and
 * shows the close button, and an OK click dismisses the dialog.
 */
package app.gift.bigdialog

import android.os.Looper
import android.view.View
import app.gift.databinding.PhraseWrongTipsBinding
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
class PhraseWrongTipsDialogTest {

    @Test
    fun wrongAnswerTipsCountDownThenShowCloseAndOkDismisses() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = PhraseWrongTipsDialog()
        dialog.show(home.supportFragmentManager, "tips")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        val binding = dialog.getBinding() as PhraseWrongTipsBinding
        assertEquals(View.GONE, binding.cancelButton.visibility)

        // the countdown shows the seconds left; its last tick clears the timer and shows the close button
        CountdownTickAction(dialog, 4).invoke(1)
        // With a count of 4, tick 1 leaves 2 seconds shown and tick 3 is the last tick.
        assertEquals("2", binding.lotteryTimer.text.toString())
        CountdownTickAction(dialog, 4).invoke(3)
        assertEquals("", binding.lotteryTimer.text.toString())
        assertEquals(View.VISIBLE, binding.closeButton.visibility)

        // OK still dismisses once the close button is visible; the drain lets the removal commit
        // before isAdded is read.
        binding.okButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
