/*
 * Type 12 keys this tab in PageBrands, so another brand of type 12 would replace it; each
 * createPage call returns a new MirorioFragment.
 */
package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Scratch (page: the scratch card, MirorioFragment). */
class ScratchPageBrand : PageBrand() {
    override val type: Int = 12

    override fun defaultTitle(): String = "Scratch"

    override fun createPage(): Fragment = MirorioFragment()
}
