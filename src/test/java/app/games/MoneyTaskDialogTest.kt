package app.games

import android.os.Bundle
import android.os.Looper
import app.analytics.gate.AppProxy
import app.main.MainActivity
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import org.junit.After
import org.junit.Before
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
class MoneyTaskDialogTest {
    /** The tests start out of the ready mode, which a consented start (an earlier test's) sets. */
    @Before
    @After
    fun resetReady() {
        AppProxy.readyFlag.value = false
    }

    private fun open(home: MainActivity): MoneyTaskDialog {
        val dialog = MoneyTaskDialog()
        // money and target sit under hidden (here empty) keys, so both read the one value
        dialog.arguments = Bundle().apply { putFloat("", 12f) }
        dialog.show(home.supportFragmentManager, "money")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun moneyTaskShowsTheBalanceAndTheUnfilledVideoTellsTheRewardFailed() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = open(home)
        assertTrue(dialog.isAdded)
        assertEquals(12f, dialog.binding.cashProgress.mMoney)

        // the reward video gets no fill: the dialog stays and says the reward failed
        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.getString(app.common.lib.core.R.string.get_award_err), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        dialog.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun inItsPlainModeTheTaskClosesOnceTheRewardIsHad() {
        AppProxy.readyFlag.value = true
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = open(home)
        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
