package core.app.feature.home

import core.kits.common.ui.tabs.brand.PageBrand

/** The home screen, told which tab was selected. */
interface MainHost {
    fun onPageSelected(index: Int, pageBrand: PageBrand?)
}
