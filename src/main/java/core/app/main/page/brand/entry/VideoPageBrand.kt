package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Video. The commit holds no page for it (the video pages come from the Kuaishou SDK), so an empty page stands in. */
class VideoPageBrand : PageBrand() {
    override val type: Int = 8

    override fun defaultTitle(): String = "Video"

    override fun createPage(): Fragment = Fragment()
}
