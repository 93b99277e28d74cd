package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Withdraw. The commit holds no page for it (only the withdraw dialog, WithdrawCashDialog), so an empty page stands in. */
class WithdrawPageBrand : PageBrand() {
    override val type: Int = 20

    override fun defaultTitle(): String = "Withdraw"

    override fun createPage(): Fragment = Fragment()
}
