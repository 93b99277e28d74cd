package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Boost. The commit holds no page for it (the speed-up and memory-boost scenes open on the scene screen), so an empty page stands in. */
class BoostPageBrand : PageBrand() {
    override val type: Int = 4

    override fun defaultTitle(): String = "Boost"

    override fun createPage(): Fragment = Fragment()
}
