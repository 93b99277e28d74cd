/*
 * Hosts WifiDetailFragment in a bare FragmentActivity, with a connected WifiInfo2 as its argument,
 * a matching saved configuration in WifiManager and Wi-Fi on. After commitNow and an idle of the
 * main looper, the page's list must hold at least three rows. A click on its button must then
 * remove the saved network and finish the hosting activity.
 */
package app.wifi

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.network.receiver.WifiInfo2
import com.vellafen.module.wifi.databinding.WifiDetailBinding
import com.vellafen.module.wifi.ui.detail.WifiDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Wi-Fi detail page (route /wifi/fragment/detail): the network's rows, and its button forgets the connected one. */
@RunWith(RobolectricTestRunner::class)
class WifiDetailPageTest {

    @Test
    fun detailPageListsTheNetworkAndForgetsIt() {
        val wifiManager = RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)
        wifiManager.isWifiEnabled = true
        // The saved SSID is in quotes while the WifiInfo2 argument holds the bare name "Home"; the
        // forget step must still remove this entry.
        wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Home\"" })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WifiDetailFragment()
        // the argument key is a hidden (empty) string
        page.arguments = Bundle().apply { putParcelable("", WifiInfo2("Home", "aa:bb", -50, true, true, "[WPA2-PSK-CCMP][ESS]")) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // mBinding is cast to the page's own binding type to reach its recyclerView and button.
        val binding = page.mBinding as WifiDetailBinding
        assertTrue(binding.recyclerView.adapter!!.itemCount >= 3)
        binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wifiManager.configuredNetworks.none { it.SSID == "\"Home\"" })
        // isFinishing turns true once the page asks its hosting activity to finish after the
        // network is forgotten.
        assertEquals(true, activity.isFinishing)
    }
}
