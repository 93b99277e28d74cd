/*
 * Runs the dialog twice in one FragmentActivity, once per button. Each answer is collected from
 * the stream that observeWith returns, and after every click the dialog must have left the
 * fragment manager.
 */
package app.wifi

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.scenes.header.WifiApSettingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hotspot's settings-permission dialog answers -1 on confirm and -2 on cancel, and closes. */
@RunWith(RobolectricTestRunner::class)
class WifiApSettingDialogTest {

    @Test
    fun confirmAnswersMinusOneAndCancelMinusTwo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        for (button in listOf("confirm", "cancel")) {
            val dialog = WifiApSettingDialog()
            // A new dialog is made each round and its answers are appended in click order, so the
            // two rounds together give [-1, -2].
            dialog.observeWith(activity.supportFragmentManager, "").subscribe { results.add(it) }
            // Idling lets the show transaction run, so the dialog's view and binding4 exist before
            // the button is clicked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(!dialog.isCancelable)
            (if (button == "confirm") dialog.binding4.confirmBtn else dialog.binding4.cancelBtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        }
        assertEquals(listOf(-1, -2), results)
    }
}
