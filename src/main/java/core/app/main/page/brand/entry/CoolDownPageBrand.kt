package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Cool (page: app.cooldown.viewmodel.CoolDownFragment, in the build but it runs only inside ScenesActivity, which sets the scene it reads; in the home it crashes, so an empty page stands in). */
class CoolDownPageBrand : PageBrand() {
    override val type: Int = 6

    override fun defaultTitle(): String = "Cool"

    override fun createPage(): Fragment = Fragment()
}
