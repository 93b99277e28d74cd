package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Idioms (page: com.mc.cpyr.module_phrase.ui.PhraseFragment, not yet in the build; an empty page stands in). */
class PhrasePageBrand : PageBrand() {
    override val type: Int = 11

    override fun defaultTitle(): String = "Idioms"

    override fun createPage(): Fragment = Fragment()
}
