package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Wheel (its page is not yet in the build; an empty page stands in). */
class TurntablePageBrand : PageBrand() {
    override val type: Int = 13

    override fun defaultTitle(): String = "Wheel"

    override fun createPage(): Fragment = Fragment()
}
