package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Sign-in. The commit holds no page for it, so an empty page stands in. */
class SignInPageBrand : PageBrand() {
    override val type: Int = 14

    override fun defaultTitle(): String = "Sign-in"

    override fun createPage(): Fragment = Fragment()
}
