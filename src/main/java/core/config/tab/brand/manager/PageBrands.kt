package core.config.tab.brand.manager

import core.kits.common.ui.tabs.brand.PageBrand

/** The page brands the app knows, by type, and the tab config that picks and orders them. */
class PageBrands private constructor() {
    companion object {
        private val INSTANCE by lazy { PageBrands() }

        @JvmStatic
        fun getInstance(): PageBrands = INSTANCE
    }

    val brands = LinkedHashMap<Int, PageBrand>()

    /** Set from the online config where there is one; without it every brand is shown in the order added, the first one selected. */
    var tabConfig: TabConfig? = null
        get() = field ?: brands.values.firstOrNull()?.let { first ->
            TabConfig(brands.values.map { TabConfig.Tab(it.type) }, first.type, first.type)
        }

    fun addPageBrand(brand: PageBrand) {
        brands[brand.type] = brand
    }

    /** Tabs in order; defaultIndex / loginDefaultIndex: type of the tab selected first (signed out / signed in). */
    class TabConfig(val tabs: List<Tab>?, val defaultIndex: Int, val loginDefaultIndex: Int) {
        /** loginHide == 1: hidden once signed in. */
        class Tab(val type: Int, val title: String? = null, val loginHide: Int = 0)
    }
}
