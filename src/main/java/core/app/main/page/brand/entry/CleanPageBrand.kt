package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Clean (page: app.scenes.landing.report.OneKeyCleanFragment, in the build but it runs only inside ScenesActivity, which sets the scene it reads; in the home it crashes, so an empty page stands in). */
class CleanPageBrand : PageBrand() {
    override val type: Int = 3

    override fun defaultTitle(): String = "Clean"

    override fun createPage(): Fragment = Fragment()
}
