/*
 * Tests the lock-screen start path. By the time a test runs, start-up has registered
 * NetworkReceiver's singleton for screen-off broadcasts and filled ConfigHolder. check() stores an
 * online config, empties Robolectric's record of started activities, zeroes the receiver's
 * lastCheckTime, runs refreshState and returns the class of any activity started. Other tests open
 * ScreenActivity directly, follow NewsStateHolder, the pending-sync flag and listener callbacks,
 * and reset the shared singletons they touch.
 */
package app.core.task

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import ad.popup.dialog.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import app.core.task.chain.callback.ExpiryCheck
import app.core.task.chain.callback.GuardedListener
import app.core.task.chain.callback.Listener
import app.core.task.chain.callback.Observer
import app.core.task.chain.callback.NetworkReceiver
import app.data.local.session.state.SessionState
import app.router.api.ConfigHolder
import app.screen.ScreenActivity
import app.ads.tabs.rx.R
import app.lockscreen.ui.LockScreenFragment
import android.view.View
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import app.config.online.AdRegistry
import app.config.online.OnlineConfigData
import com.google.gson.Gson
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The start-up module registers the lock-screen receiver, whose check opens the lock-screen host. */
@RunWith(RobolectricTestRunner::class)
class LockScreenStartTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun startRegistersTheReceiverAndItsCallbacks() {
        // Receivers are compared by identity with the singleton, so another NetworkReceiver
        // instance would not count.
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
        assertTrue(receivers.contains(NetworkReceiver.getInstance()))
        assertNotNull(ConfigHolder.HOLDER.module)
        assertNotNull(ConfigHolder.HOLDER.settings)
        // That same registration's filter must include ACTION_SCREEN_OFF.
        assertTrue(shadowOf(app).registeredReceivers.first { it.broadcastReceiver === NetworkReceiver.getInstance() }
            .intentFilter.hasAction(Intent.ACTION_SCREEN_OFF))
    }

    @After
    fun reset() = AdRegistry.storeSession(AdRegistry.emptySession)

    private fun check(config: String): String? {
        AdRegistry.storeSession(Gson().fromJson(config, OnlineConfigData::class.java))
        // Drains earlier recorded starts so only an activity started by this check is returned.
        while (shadowOf(app).nextStartedActivity != null) Unit
        NetworkReceiver.getInstance().lastCheckTime = 0L
        NetworkReceiver.getInstance().refreshState()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun checkOpensTheLockScreenHost() {
        // With enable 1 and delay 60, the check starts ScreenActivity.
        assertEquals(ScreenActivity::class.java.name, check("""{"c":{"enable":1,"delay":60}}"""))
    }

    @Test
    fun checkWaitsForTheRemoteSwitchAndTheDelaySinceInstall() {
        assertEquals(null, check("""{"c":{"enable":0}}"""))
        // A delay of 100000000000 is far longer than the time since install, so nothing starts
        // even with the switch on.
        assertEquals(null, check("""{"c":{"enable":1,"delay":100000000000}}"""))
    }

    @Test
    fun lockScreenHostShowsItsPageAndClosesFromIt() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as LockScreenFragment
        // Started without the boolean extra, the host hides its progress text; the next test
        // passes the extra and sees the text shown.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.progress_text).visibility)
        page.requireView().findViewById<View>(R.id.close_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lockScreenHostDropsItsWaitingTextWhenNewsLoaded() {
        val intent = Intent(app, ScreenActivity::class.java).putExtra("", true)
        val controller = Robolectric.buildActivity(ScreenActivity::class.java, intent).setup()
        try {
            val progress = controller.get().findViewById<View>(R.id.progress_text)
            assertEquals(View.VISIBLE, progress.visibility)

            NewsStateHolder.updateNewsState(NewsState.SUCCESS)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, progress.visibility)
        } finally {
            // Destroying the activity and setting the news state back to EMPTY keep this shared
            // holder from affecting later tests.
            controller.destroy()
            NewsStateHolder.newsState.value = NewsState.EMPTY
        }
    }

    @Test
    fun syncHeldWhileOnIsShownWhenOffline() {
        SessionState.getInstance().setEnabled(true)
        NetworkReceiver.getInstance().requestSync()
        shadowOf(Looper.getMainLooper()).idle()
        // With the session enabled, requestSync leaves the receiver pending instead of starting an
        // activity at once; earlier starts are then drained.
        assertTrue(NetworkReceiver.getInstance().pending)
        while (shadowOf(app).nextStartedActivity != null) Unit

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false) // the connection drops
        // Called directly, as the connectivity broadcast would call it; with no active network it
        // clears pending and starts ScreenActivity.
        NetworkReceiver.getInstance().handleConnectionChange()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(NetworkReceiver.getInstance().pending)
        assertEquals(ScreenActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun checkTellsTheListenersWhetherTheLockScreenIsStillActive() {
        // Collects each onActiveChanged value in the order it arrives.
        val heard = mutableListOf<Boolean>()
        val listener = object : Listener {
            override fun onActiveChanged(active: Boolean) { heard += active }
            override fun onError(e: Throwable) = Unit
            override fun onStart() = Unit
            override fun onStop() = Unit
            override fun onComplete() = Unit
        }
        // Added to the multicast so the receiver's checks reach it, and removed in finally so
        // later tests do not feed it.
        GuardedListener.multicast.listeners += listener
        try {
            check("""{"c":{"enable":1,"delay":60}}""")
            // Marking the observer expired makes the second check report false, giving true then
            // false.
            Observer.instance.setExpired(true)
            check("""{"c":{"enable":1,"delay":60}}""")
            assertEquals(listOf(true, false), heard)
        } finally {
            Observer.instance.setExpired(false)
            GuardedListener.multicast.listeners -= listener
        }
    }

    @Test
    fun expiryCheckEndsTheLockScreenAfterADay() {
        val now = System.currentTimeMillis()
        // Built with now as its reference time: a timestamp 23 hours earlier falls within the day,
        // while one 25 hours earlier is past it.
        val check = ExpiryCheck(NetworkReceiver.getInstance(), now)
        assertEquals(true, check.apply(now - TimeUnit.HOURS.toMillis(23)))
        assertEquals(false, check.apply(now - TimeUnit.HOURS.toMillis(25)))
    }
}
