package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import app.mine.MineFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Me (page: the "Me" menu, app.mine.MineFragment). */
class MinePageBrand : PageBrand() {
    override val type: Int = 23

    override fun defaultTitle(): String = "Me"

    override fun createPage(): Fragment = MineFragment()
}
