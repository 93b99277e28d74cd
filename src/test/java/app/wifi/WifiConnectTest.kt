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
    fun passwordDialogRefusesAnEmptyOrShortPassword() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(DialogLauncher.showDialog(activity, null))

        assertTrue(DialogLauncher.showDialog(activity, WifiInfo2("Home", "aa:bb", -50, false, false, "[WPA2-PSK-CCMP][ESS]")))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as WifiPasswordDialog
        val binding = dialog.binding
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("")
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("short")
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("secret12")
        assertTrue(binding.confirmButton.isEnabled)
    }

    @Test
    fun connectingDialogRunsTheStepsAndGivesUpAfterThirtySeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = ConnectingDialogFragment.newInstance(WifiInfo2("Home", "aa:bb", -50, false, true, "[WPA2-PSK-CCMP][ESS]"), "")
        dialog.observeWith(activity.supportFragmentManager, "").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        // network added and enabled: the first two steps are done, the last one runs
        assertEquals(listOf(3, 3, 2), dialog.viewModel.currentDevices()!!.map { it.state })
        assertEquals("Home", dialog.binding.wifiName.text.toString())
        // the steps' rows (ConnectingWifiAdapter) bind each step's model
        val rows = dialog.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(3, rows.adapter!!.itemCount)
        assertTrue(androidx.databinding.DataBindingUtil.getBinding<app.databinding.WifiItemBinder>(rows.getChildAt(0))!!.itemState.isActivated)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(NetworkState.ERROR_TIMEOUT.ordinal), results)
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
        assertTrue(wifi.configuredNetworks.any { it.SSID == "\"Office\"" })

        // the supplicant reports an authentication failure (ConnectStateObserver)
        app.network.receiver.NetworkManagerProvider.updateNetWorkState(NetworkState.ERROR_AUTHENTICATING, true, 0, "")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(NetworkState.ERROR_AUTHENTICATING.ordinal), results)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertFalse(wifi.configuredNetworks.any { it.SSID == "\"Office\"" })
    }
}
