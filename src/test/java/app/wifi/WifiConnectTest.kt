/*
 * Covers two entry points of the connect flow. First, DialogLauncher must refuse to show the
 * password dialog when it has no network. Second, ConnectingDialogFragment must save the network
 * in WifiManager when it is shown. When an authentication failure is then pushed through
 * NetworkManagerProvider, the fragment must report that state's ordinal, dismiss itself and remove
 * the saved network.
 */
package app.wifi

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiInfo2
import app.ui.dialog.actions.DialogLauncher
import app.wifi.password.dialog.WifiPasswordDialog
import app.wifi.connecting.dialog.ConnectingDialogFragment
import com.vellafen.sceneslib.manager.network.NetworkState
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiConnectTest {

    @Test
    fun thePasswordDialogNeedsANetwork() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A null network makes showDialog answer false, and no fragment is added.
        assertFalse(DialogLauncher.showDialog(activity, null))
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun wrongPasswordReportedWhileConnectingClosesTheDialogAndForgetsTheNetwork() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = ConnectingDialogFragment.newInstance(WifiInfo2("Office", "cc:dd", -50, false, true, "[WPA2-PSK-CCMP][ESS]"), "wrongpass")
        dialog.observeWith(activity.supportFragmentManager, "").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        val wifi = activity.getSystemService(android.net.wifi.WifiManager::class.java)
        // Saved configurations hold the SSID in quotes, so the saved network is matched as
        // "\"Office\"" while WifiInfo2 holds the bare name.
        assertTrue(wifi.configuredNetworks.any { it.SSID == "\"Office\"" })

        // the supplicant reports an authentication failure (ConnectStateObserver)
        app.network.receiver.NetworkManagerProvider.updateNetWorkState(NetworkState.ERROR_AUTHENTICATING, true, 0, "")
        shadowOf(Looper.getMainLooper()).idle()

        // The answer is the enum's ordinal, not the enum itself, and exactly one answer arrives
        // for the single failure.
        assertEquals(listOf(NetworkState.ERROR_AUTHENTICATING.ordinal), results)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertFalse(wifi.configuredNetworks.any { it.SSID == "\"Office\"" })
    }
}
