package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Cool (page: app.cooldown.viewmodel.CoolDownFragment, not yet in the build; an empty page stands in). */
class CoolDownPageBrand : PageBrand() {
    override val type: Int = 6

    override fun defaultTitle(): String = "Cool"

    override fun createPage(): Fragment = Fragment()
}
