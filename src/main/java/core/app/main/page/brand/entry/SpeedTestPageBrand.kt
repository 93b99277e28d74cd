package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Speed (its page is not yet in the build; an empty page stands in). */
class SpeedTestPageBrand : PageBrand() {
    override val type: Int = 2

    override fun defaultTitle(): String = "Speed"

    override fun createPage(): Fragment = Fragment()
}
