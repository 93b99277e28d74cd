/*
 * Opens WifiListFragment the way the program does: Starter.start brings up MainActivity, then a
 * FragmentContainerActivity is built with the list's route in its intent, and the resumed fragment
 * is taken from it. The page fills its RecyclerView from a scan on a background thread. awaitRows
 * therefore polls the main looper until the row count matches, then lays the list out so view
 * holders exist. One test feeds scan results and a connection and checks the row order and the row
 * menu. The other leaves location off and checks the state row's button.
 */
package app.wifi

import cn.vxandroidqgx.enctsalloy.Starter
import android.content.Context
import android.content.Intent
import app.container.FragmentContainerActivity
import org.robolectric.Robolectric
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.wifi.binding.WifiStateBinding
import app.main.MainActivity
import app.wifi.databinding.ItemViewProvider
import app.wifi.password.dialog.WifiMenuDialog
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

/** The Wi-Fi list page (WifiListFragment) with its rows, its menu and its state row. */
@RunWith(RobolectricTestRunner::class)
class WifiListPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    // the list page opens in the program's fragment container by its route (the WiFi tab shows the Wi-Fi home)
    private fun openWifiTab(): WifiListFragment {
        // The cast makes the test fail at once if the start does not open MainActivity.
        Starter.start(null) as MainActivity
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("", "/wifi/fragment/wifi_list")
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first fails if no fragment is resumed, and the cast fails if the resumed one is not the
        // list page.
        return container.supportFragmentManager.fragments.first { it.isResumed } as WifiListFragment
    }

    /** The page reads the scan on a background thread; waits until the list shows [count] rows. */
    private fun RecyclerView.awaitRows(count: Int) {
        // At most 200 rounds with 20 ms sleeps, roughly 4 s, before the AssertionError below.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((adapter?.itemCount ?: 0) == count) {
                // let the last of the page's updates through
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                // A RecyclerView creates no child views until it is measured and laid out, so
                // without this step findViewHolderForAdapterPosition would return null; 1080 by
                // 1920 leaves room for every row.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
                return
            }
            Thread.sleep(20)
        }
        throw AssertionError("the list never showed $count rows")
    }

    private fun allowScanning() {
        // location permission and provider go by hidden (here empty) names
        shadowOf(app).grantPermissions("")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled("", true)
    }

    @Test
    fun wifiTabListsTheNetworksConnectedFirstAndItsMenuOffersTheConnectedActions() {
        allowScanning()
        wifiManager.isWifiEnabled = true
        // Home has the stronger signal (-50 against -80), yet Cafe must be listed first because
        // the connection info below names Cafe.
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
            ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -80, 2412),
        ))
        val connection = ShadowWifiInfo.newInstance()
        shadowOf(connection).setSSID("Cafe")
        shadowOf(connection).setNetworkId(3)
        shadowOf(wifiManager).setConnectionInfo(connection)

        val page = openWifiTab()
        val list = page.mBinding.wifiRecycler
        list.awaitRows(2)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Cafe", rowBinding(first).nameText.text.toString())

        // the row's "more" button opens the network's menu: a connected network has six actions
        rowBinding(first).connectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = page.parentFragmentManager.fragments.filterIsInstance<WifiMenuDialog>().single()
        assertEquals("Cafe", menu.binding.wifiName.text.toString())
        // Six actions is the menu size for a network that is connected.
        assertEquals(6, menu.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun withLocationOffTheListAsksToTurnItOnAndItsButtonOpensTheSettings() {
        // Only the permission is granted here; the location provider stays off, unlike in
        // allowScanning.
        shadowOf(app).grantPermissions("")
        wifiManager.isWifiEnabled = true

        val list = openWifiTab().mBinding.wifiRecycler
        // With location off, the list holds a single row, bound as WifiStateBinding, instead of
        // networks.
        list.awaitRows(1)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val binding = androidx.databinding.DataBindingUtil.getBinding<WifiStateBinding>(row)!!
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns the intent the button started, and its action must open the
        // location source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    private fun rowBinding(row: View): ItemViewProvider = androidx.databinding.DataBindingUtil.getBinding(row)!!
}
