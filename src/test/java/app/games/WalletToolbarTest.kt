/*
 * Builds a CommonHeaderToolbar on a plain activity, without setting it as content, and checks its
 * defaults: the back button is visible and the wallet is gone. After setWalletBalance(12.5f) and
 * two seconds of looper time, the wallet text equals FloatFormatter.formatFloat(12.5f, 2). Clicks
 * on back and then the wallet reach the listener in that order.
 */
package app.games

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ui.anim.FloatFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WalletToolbarTest {
    @Test
    fun walletToolbarCountsUpToTheBalanceAndPassesItsClicksOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val toolbar = CommonHeaderToolbar(activity)
        val clicks = mutableListOf<String>()
        // The listener is set before any click, so both clicks are recorded in the order they are
        // made.
        toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { clicks += "back" }
            override fun onWalletClick() { clicks += "wallet" }
        })
        // no theme attribute: the back button shows, the wallet does not
        val back = toolbar.findViewById<ImageView>(app.common.lib.res.R.id.backButton)
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(View.GONE, toolbar.getWalletView().visibility)

        toolbar.setWalletBalance(12.5f)
        // Two seconds of looper time let the count run to its end; only the final text is
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // the count ends on the balance, formatted by the app's formatter (its pattern is a hidden string)
        assertEquals(FloatFormatter.formatFloat(12.5f, 2), toolbar.getWalletView().binding.goldText.text.toString())

        back.performClick()
        // performClick calls the click handling whatever the visibility, so the wallet, though
        // GONE, still reports its click.
        toolbar.getWalletView().performClick()
        assertEquals(listOf("back", "wallet"), clicks)
    }
}
