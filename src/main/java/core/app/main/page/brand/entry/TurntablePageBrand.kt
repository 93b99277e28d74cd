package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Wheel (page: the lucky wheel, LotteryFragment). */
class TurntablePageBrand : PageBrand() {
    override val type: Int = 13

    override fun defaultTitle(): String = "Wheel"

    override fun createPage(): Fragment = LotteryFragment()
}
