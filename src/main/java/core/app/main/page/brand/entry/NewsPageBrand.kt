package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import app.nav.fragment.NavigationRouter
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: News (page: the news container NewsContainerFragment, made by the app's fragment router as its other tabs make it). */
class NewsPageBrand : PageBrand() {
    override val type: Int = 9

    override fun defaultTitle(): String = "News"

    override fun createPage(): Fragment = NavigationRouter.instance.createFragment(0, "") ?: Fragment()
}
