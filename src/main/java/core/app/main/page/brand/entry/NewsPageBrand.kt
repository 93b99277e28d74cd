package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: News (page: app.cpu.fragment.NewsContainerFragment, not yet in the build; an empty page stands in). */
class NewsPageBrand : PageBrand() {
    override val type: Int = 9

    override fun defaultTitle(): String = "News"

    override fun createPage(): Fragment = Fragment()
}
