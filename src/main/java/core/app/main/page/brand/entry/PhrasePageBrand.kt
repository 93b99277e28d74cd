/*
 * Type 11 keys this tab in the PageBrands map, so another brand of type 11 would replace it; each
 * createPage call returns a new PhraseFragment.
 */
package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import core.kits.common.ui.tabs.brand.PageBrand

/** Home tab: Idioms (page: the idiom game, com.mc.cpyr.module_phrase.ui.PhraseFragment). */
class PhrasePageBrand : PageBrand() {
    override val type: Int = 11

    override fun defaultTitle(): String = "Idioms"

    override fun createPage(): Fragment = PhraseFragment()
}
