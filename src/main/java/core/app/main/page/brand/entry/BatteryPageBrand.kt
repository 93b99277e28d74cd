package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Battery. The commit holds no page for it (the battery level shows only on the lock screen's charging page), so an empty page stands in. */
class BatteryPageBrand : PageBrand() {
    override val type: Int = 5

    override fun defaultTitle(): String = "Battery"

    override fun createPage(): Fragment = Fragment()
}
