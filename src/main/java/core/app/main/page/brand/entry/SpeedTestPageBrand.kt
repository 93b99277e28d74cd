package core.app.main.page.brand.entry

import app.network.test.NetworkTestFragment

/** Home tab: Speed (page: the network speed test, app.network.test.NetworkTestFragment, on its scene 12). */
class SpeedTestPageBrand : ScenePageBrand(12, ::NetworkTestFragment) {
    override val type: Int = 2

    override fun defaultTitle(): String = "Speed"
}
