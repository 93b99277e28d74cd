package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Lottery (page: the lucky wheel, LotteryFragment). */
class LotteryPageBrand : PageBrand() {
    override val type: Int = 10

    override fun defaultTitle(): String = "Lottery"

    override fun createPage(): Fragment = LotteryFragment()
}
