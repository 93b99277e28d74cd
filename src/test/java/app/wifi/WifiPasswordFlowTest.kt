/*
 * Walks the Wi-Fi list from the program's start to a tap on its single network, Home, and then
 * through the dialogs that tap opens. tapHome sets up permission, provider, Wi-Fi and one scan
 * result, opens the list in the container and clicks the first row. openPasswordDialog and confirm
 * then pick the password dialog and the connecting dialog out of the fragment manager. Connection
 * outcomes are pushed through NetworkManagerProvider.updateNetWorkState, and each push is followed
 * by an idle of the main looper so the dialogs react before the asserts.
 */
package app.wifi

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.container.FragmentContainerActivity
import app.network.receiver.NetworkManagerProvider
import app.wifi.connecting.dialog.ConnectingDialogFragment
import app.wifi.password.dialog.WifiPasswordDialog
import cn.vxandroidqgx.enctsalloy.Starter
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import com.vellafen.sceneslib.manager.network.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/** A network of the Wi-Fi list: its password dialog, then the connecting dialog the password's confirm opens. */
@RunWith(RobolectricTestRunner::class)
class WifiPasswordFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** From the start: the list page in the program's container, a tap on the network "Home". */
    private fun tapHome(): FragmentContainerActivity {
        shadowOf(app).grantPermissions("")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled("", true)
        wifiManager.isWifiEnabled = true
        // Only one scan result is set, so the wait below looks for exactly one row.
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437)))
        Starter.start(null)
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("", "/wifi/fragment/wifi_list")
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = container.supportFragmentManager.fragments.first { it.isResumed } as WifiListFragment
        val list: RecyclerView = page.mBinding.wifiRecycler
        // return@repeat ends only the current round: once the row is there, the remaining rounds
        // still idle the looper but skip the sleep. If the row never comes, the click below fails
        // on a null view holder.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) == 1) return@repeat
            Thread.sleep(20)
        }
        // The list is measured and laid out so that row 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Clicking the row itself opens the password dialog for an unsaved network, and the
        // connecting dialog directly for a saved one.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return container
    }

    /** An unsaved network asks for its password. */
    private fun openPasswordDialog(): Pair<FragmentContainerActivity, WifiPasswordDialog> {
        val container = tapHome()
        // single() fails unless exactly one password dialog is shown, which is the case for the
        // unsaved Home.
        return container to container.supportFragmentManager.fragments.filterIsInstance<WifiPasswordDialog>().single()
    }

    private fun confirm(dialog: WifiPasswordDialog, password: String): ConnectingDialogFragment {
        dialog.binding.passwordEdit.setText(password)
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The connecting dialog is looked up in the password dialog's parent manager; single()
        // fails if confirm opened none or more than one.
        return dialog.parentFragmentManager.fragments.filterIsInstance<ConnectingDialogFragment>().single()
    }

    @Test
    fun anEmptyPasswordIsRefusedAndTheIconShowsThePassword() {
        val (_, dialog) = openPasswordDialog()
        val binding = dialog.binding
        // Confirm starts disabled with an empty box, stays disabled after an empty text is set,
        // and turns on for "secret12".
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("")
        assertFalse(binding.confirmButton.isEnabled)
        binding.passwordEdit.setText("secret12")
        assertTrue(binding.confirmButton.isEnabled)

        // Masking is set first, so a different transformation after the icon click shows that the
        // icon replaced it.
        binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.visibilityIcon.performClick()
        assertNotSame(PasswordTransformationMethod.getInstance(), binding.passwordEdit.transformationMethod)
    }

    @Test
    fun aWrongPasswordClosesTheConnectingDialogAndTheErrorShowsInThePasswordDialog() {
        val (_, dialog) = openPasswordDialog()
        val connecting = confirm(dialog, "wrongpass")
        assertEquals("Home", connecting.binding.wifiName.text.toString())
        // Confirming already saves Home in WifiManager before any connection result arrives.
        assertTrue(wifiManager.configuredNetworks.any { it.SSID == "\"Home\"" })

        NetworkManagerProvider.updateNetWorkState(NetworkState.ERROR_AUTHENTICATING, true, 0, "")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(connecting.isAdded)
        // Only the connecting dialog closes; the password dialog stays open and shows its hint
        // text with the error.
        assertTrue(dialog.isAdded)
        assertEquals(View.VISIBLE, dialog.binding.hintText.visibility)
    }

    @Test
    fun theRightPasswordConnectsAndClosesBothDialogs() {
        val (container, dialog) = openPasswordDialog()
        val connecting = confirm(dialog, "secret12")

        val connection = ShadowWifiInfo.newInstance()
        shadowOf(connection).setSSID("Home")
        shadowOf(connection).setNetworkId(1)
        shadowOf(wifiManager).setConnectionInfo(connection)
        // With the connection info naming Home, the CONNECTED push must close the connecting
        // dialog and the password dialog under it.
        NetworkManagerProvider.updateNetWorkState(NetworkState.CONNECTED, true, 0, "")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(connecting.isAdded)
        assertFalse(dialog.isAdded)
        assertTrue(container.supportFragmentManager.fragments.none { it is WifiPasswordDialog || it is ConnectingDialogFragment })
    }

    @Test
    fun aSavedNetworkConnectsWithoutPasswordAndTheConnectingDialogGivesUpAfterThirtySeconds() {
        // A saved configuration for Home makes the tap skip the password dialog and open the
        // connecting dialog directly.
        wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Home\"" })
        val container = tapHome()
        val dialog = container.supportFragmentManager.fragments.filterIsInstance<ConnectingDialogFragment>().single()

        // network added and enabled: the first two steps are done, the last one runs
        assertEquals(listOf(3, 3, 2), dialog.viewModel.currentDevices()!!.map { it.state })
        assertEquals("Home", dialog.binding.wifiName.text.toString())
        // the steps' rows (ConnectingWifiAdapter) bind each step's model
        val rows = dialog.binding.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // One row per step, so three rows for the three states checked above.
        assertEquals(3, rows.adapter!!.itemCount)
        // The first step's state 3 (done) shows as an activated itemState view in its row.
        assertTrue(androidx.databinding.DataBindingUtil.getBinding<app.databinding.WifiItemBinder>(rows.getChildAt(0))!!.itemState.isActivated)

        // After 29 s of looper time the dialog is still up. After 3 s more, 32 s in all, it has
        // passed the thirty-second limit and closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertTrue(dialog.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(dialog.isAdded)
    }
}
