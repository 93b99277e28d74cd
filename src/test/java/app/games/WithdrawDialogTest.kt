package app.games

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawDialogTest {
    @Test
    fun withdrawDialogShowsTheBalanceAgainstTheTargetAndClosesOnItsButtons() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WithdrawCashDialog()
        // balance and target sit under hidden (here empty) keys, so both read the one value
        dialog.arguments = Bundle().apply { putFloat("", 30f) }
        dialog.show(activity.supportFragmentManager, "withdraw")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        assertEquals(30f, dialog.binding.amountView.mMoney)
        // the progress bar's end is the target less the layout's offset of 30
        assertEquals(0, dialog.binding.amountView.mMaxProgress.get())

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
