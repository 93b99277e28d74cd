package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Speed (page: the network test scene, app.network.test.NetworkTestFragment, in the build but it runs only inside ScenesActivity, which sets the scene it reads; in the home it crashes, so an empty page stands in). */
class SpeedTestPageBrand : PageBrand() {
    override val type: Int = 2

    override fun defaultTitle(): String = "Speed"

    override fun createPage(): Fragment = Fragment()
}
