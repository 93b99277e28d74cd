package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Me (its page is not yet in the build; an empty page stands in). */
class MinePageBrand : PageBrand() {
    override val type: Int = 23

    override fun defaultTitle(): String = "Me"

    override fun createPage(): Fragment = Fragment()
}
