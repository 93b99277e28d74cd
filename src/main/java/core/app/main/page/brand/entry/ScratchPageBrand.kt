package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Scratch (its page is not yet in the build; an empty page stands in). */
class ScratchPageBrand : PageBrand() {
    override val type: Int = 12

    override fun defaultTitle(): String = "Scratch"

    override fun createPage(): Fragment = Fragment()
}
