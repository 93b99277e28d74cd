package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Settings. The commit holds no page for it, so an empty page stands in. */
class SettingsPageBrand : PageBrand() {
    override val type: Int = 22

    override fun defaultTitle(): String = "Settings"

    override fun createPage(): Fragment = Fragment()
}
