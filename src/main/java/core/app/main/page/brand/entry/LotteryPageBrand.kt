package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Lottery (page: com.mc.cpyr.module_lottery.mvvm.LotteryFragment, not yet in the build; an empty page stands in). */
class LotteryPageBrand : PageBrand() {
    override val type: Int = 10

    override fun defaultTitle(): String = "Lottery"

    override fun createPage(): Fragment = Fragment()
}
