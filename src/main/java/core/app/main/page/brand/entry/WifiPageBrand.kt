package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.vellafen.vest.blue51wifi.ui.HomeFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: WiFi (page: the app module's Wi-Fi home, HomeFragment `/d_wi/fragment/home`). */
class WifiPageBrand : PageBrand() {
    override val type: Int = 1

    override fun defaultTitle(): String = "WiFi"

    override fun createPage(): Fragment = HomeFragment()
}
