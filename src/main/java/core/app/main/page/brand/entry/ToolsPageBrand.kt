package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Tools (page: the tools grid ToolsFragment). */
class ToolsPageBrand : PageBrand() {
    override val type: Int = 21

    override fun defaultTitle(): String = "Tools"

    override fun createPage(): Fragment = ToolsFragment()
}
