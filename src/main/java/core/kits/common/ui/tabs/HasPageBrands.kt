package core.kits.common.ui.tabs

import core.kits.common.ui.tabs.brand.PageBrand

/** A page whose tabs come from page brands. */
interface HasPageBrands {
    fun pageBrands(): List<PageBrand>?
}
