package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Welfare (its page is not yet in the build; an empty page stands in). */
class WelfarePageBrand : PageBrand() {
    override val type: Int = 16

    override fun defaultTitle(): String = "Welfare"

    override fun createPage(): Fragment = Fragment()
}
