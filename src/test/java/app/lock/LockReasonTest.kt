package app.lock

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home's KHReceiver, started with the page, hears the screen lock (LockGuard) and closes the home; a repeat within its throttle is only logged. */
@RunWith(RobolectricTestRunner::class)
class LockReasonTest {
    @Test
    fun lockingTheScreenClosesTheHome() {
        val app = RuntimeEnvironment.getApplication() as Application
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
