package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: WiFi (page: the Wi-Fi list, WifiListFragment). */
class WifiPageBrand : PageBrand() {
    override val type: Int = 1

    override fun defaultTitle(): String = "WiFi"

    override fun createPage(): Fragment = WifiListFragment()
}
