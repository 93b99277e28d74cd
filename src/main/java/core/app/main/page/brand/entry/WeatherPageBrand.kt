package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Weather (page: com.zalnenor.defaultweathercommon.ui.TqHomeFragment, not yet in the build; an empty page stands in). */
class WeatherPageBrand : PageBrand() {
    override val type: Int = 19

    override fun defaultTitle(): String = "Weather"

    override fun createPage(): Fragment = Fragment()
}
