package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Tools (page: com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment, not yet in the build; an empty page stands in). */
class ToolsPageBrand : PageBrand() {
    override val type: Int = 21

    override fun defaultTitle(): String = "Tools"

    override fun createPage(): Fragment = Fragment()
}
