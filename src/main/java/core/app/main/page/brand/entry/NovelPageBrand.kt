package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Novels. The commit holds no page for it, so an empty page stands in. */
class NovelPageBrand : PageBrand() {
    override val type: Int = 18

    override fun defaultTitle(): String = "Novels"

    override fun createPage(): Fragment = Fragment()
}
