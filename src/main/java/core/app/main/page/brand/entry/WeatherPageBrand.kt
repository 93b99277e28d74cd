package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.zalnenor.defaultweathercommon.ui.TqHomeFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Weather (page: the weather home, TqHomeFragment). */
class WeatherPageBrand : PageBrand() {
    override val type: Int = 19

    override fun defaultTitle(): String = "Weather"

    override fun createPage(): Fragment = TqHomeFragment()
}
