package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Video (its page is not yet in the build; an empty page stands in). */
class VideoPageBrand : PageBrand() {
    override val type: Int = 8

    override fun defaultTitle(): String = "Video"

    override fun createPage(): Fragment = Fragment()
}
