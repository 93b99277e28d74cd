package app.lock

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.main.MainActivity
import com.tz.gg.kits.kl.KHReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home's KHReceiver, started with the page, hears the screen lock (LockGuard) and its own broadcasts and closes the home; a repeat within its throttle is only logged. */
@RunWith(RobolectricTestRunner::class)
class LockReasonTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    private fun openHome(): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun lockingTheScreenClosesTheHome() {
        val home = openHome()
        send(Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(home.isFinishing)
        send(Intent(Intent.ACTION_SCREEN_OFF))
    }

    @Test
    fun aUserEventBroadcastClosesTheHome() {
        val home = openHome()
        // the receiver's actions are hidden strings (empty here)
        send(Intent(KHReceiver.actionUserEvent))
        assertTrue(home.isFinishing)
    }
}
