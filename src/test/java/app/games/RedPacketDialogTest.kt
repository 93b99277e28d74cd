package app.games

import android.os.Bundle
import android.os.Looper
import app.data.callback.key.IdleProgress
import app.main.MainActivity
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {
    @Test
    fun redPacketCountsTheMoneyUpToTheBalanceAndClosesOnItsButton() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = RedPacketDialog()
        // amount, money and target sit under hidden (here empty) keys, so all read the one value
        dialog.arguments = Bundle().apply { putFloat("", 5f) }
        dialog.show(home.supportFragmentManager, "red")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(dialog.isAdded)
        assertEquals(5f, dialog.binding.cashProgress.mMoney)
        // the value animation's last step, formatted as money with its unit
        assertEquals(IdleProgress.get().formatValue(5f) + "元", dialog.binding.moneyText.text.toString())

        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
