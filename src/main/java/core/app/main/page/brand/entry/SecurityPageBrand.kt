package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Security (page: app.scenes.model.securitycheck.SecurityCheckFragment, in the build but it runs only inside ScenesActivity, which sets the scene it reads; in the home it crashes, so an empty page stands in). */
class SecurityPageBrand : PageBrand() {
    override val type: Int = 7

    override fun defaultTitle(): String = "Security"

    override fun createPage(): Fragment = Fragment()
}
