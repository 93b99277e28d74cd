package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Boost (its page is not yet in the build; an empty page stands in). */
class BoostPageBrand : PageBrand() {
    override val type: Int = 4

    override fun defaultTitle(): String = "Boost"

    override fun createPage(): Fragment = Fragment()
}
