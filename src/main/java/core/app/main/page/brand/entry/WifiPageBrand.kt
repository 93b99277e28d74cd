package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: WiFi (page: com.vellafen.module.wifi.ui.wifiList.WifiListFragment, not yet in the build; an empty page stands in). */
class WifiPageBrand : PageBrand() {
    override val type: Int = 1

    override fun defaultTitle(): String = "WiFi"

    override fun createPage(): Fragment = Fragment()
}
