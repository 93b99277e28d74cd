/*
 * Checks ConfirmDialog.requestUpdate on a Robolectric MainActivity in two cases. A request made
 * before the host starts leaves the dialog unadded until start, resume and a main-looper drain.
 * After that, an OK click sends one value to the callback. With NetworkUpdateScheduler.enabled
 * off, no dialog is added and the latest toast carries the network error string.
 */
package app.gift.bigdialog

import android.os.Looper
import app.gift.databinding.PhraseWrongTipsBinding
import app.main.MainActivity
import app.update.work.NetworkUpdateScheduler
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
class ConfirmDialogTest {

    @Test
    fun giftDialogWaitsForTheHostsStartThenHandsOnItsResult() {
        // Only create() runs here, so the activity is not yet started when the request is made.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val home = controller.get()
        val results = mutableListOf<Int>()
        val dialog = PhraseWrongTipsDialog()
        ConfirmDialog(home).requestUpdate(dialog, home.supportFragmentManager, "tips") { results += it }
        assertFalse(dialog.isAdded)

        controller.start().resume().visible()
        // The deferred show runs only when the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        (dialog.getBinding() as PhraseWrongTipsBinding).okButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The callback ran exactly once, and the value it got was -2.
        assertEquals(listOf(-2), results)
    }

    @Test
    fun withUpdatesOffItOnlySaysTheNetworkIsDown() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = PhraseWrongTipsDialog()
        // The flag is shared static state, so the finally restores it even if the request throws.
        NetworkUpdateScheduler.enabled = false
        try {
            ConfirmDialog(home).requestUpdate(dialog, home.supportFragmentManager, "tips") { }
        } finally {
            NetworkUpdateScheduler.enabled = true
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(home.getString(app.gift.R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
    }
}
