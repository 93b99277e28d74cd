/*
 * Opens ScreenActivity with the shadow BatteryManager set to charging or not, and checks which
 * fragment it hosts. It then walks the charging page from the battery level, through the close
 * pop-up and the confirmation dialog, to the activity finishing. Each step idles the main looper
 * so posted UI updates apply before the next check.
 */
package app.lockscreen

import ads.lifecycle.Battery
import android.app.Application
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.tabs.rx.R
import app.lockscreen.ui.AnimationGuideFragment
import app.lockscreen.ui.LockScreenFragment
import app.screen.ScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** While the phone charges the lock-screen host shows the charging page: battery level, settings pop-up, close with confirmation. */
@RunWith(RobolectricTestRunner::class)
class ChargingPageTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun open(charging: Boolean): ScreenActivity {
        // The charging state must be set before the activity is built, because the host chooses
        // its fragment during setup.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIsCharging(charging)
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun hostShowsTheChargingPageOnlyWhileCharging() {
        assertTrue(open(false).supportFragmentManager.fragments.single() is LockScreenFragment)
        assertTrue(open(true).supportFragmentManager.fragments.single() is AnimationGuideFragment)
    }

    @Test
    fun chargingPageShowsTheLevelAndClosesAfterConfirmation() {
        val activity = open(true)
        val page = activity.supportFragmentManager.fragments.single().requireView()

        // Level 50 is expected back as the text "50%"; the short sleep gives any delivery off the
        // main thread time to finish before the looper is idled.
        Battery.setState(Battery.BatteryInfo().apply { level = 50 })
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        val level = page.findViewById<TextView>(R.id.progress_text)
        assertEquals("50%", level.text.toString())
        assertEquals(View.VISIBLE, level.visibility)

        // The close view opens a pop-up window, read back through the shadow application. Its
        // close item raises an AlertDialog, and that dialog's positive button finishes the
        // activity.
        page.findViewById<View>(R.id.close_view).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.pw_item_close_news).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
