package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Security (page: app.scenes.model.securitycheck.SecurityCheckFragment, not yet in the build; an empty page stands in). */
class SecurityPageBrand : PageBrand() {
    override val type: Int = 7

    override fun defaultTitle(): String = "Security"

    override fun createPage(): Fragment = Fragment()
}
