package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Welfare. The commit holds no page for it, so an empty page stands in. */
class WelfarePageBrand : PageBrand() {
    override val type: Int = 16

    override fun defaultTitle(): String = "Welfare"

    override fun createPage(): Fragment = Fragment()
}
