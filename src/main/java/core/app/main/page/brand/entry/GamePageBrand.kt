package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Games. The commit holds no page for it, so an empty page stands in. */
class GamePageBrand : PageBrand() {
    override val type: Int = 17

    override fun defaultTitle(): String = "Games"

    override fun createPage(): Fragment = Fragment()
}
