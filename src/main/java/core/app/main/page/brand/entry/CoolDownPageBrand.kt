package core.app.main.page.brand.entry

import app.cooldown.viewmodel.CoolDownFragment

/** Home tab: Cool (page: the cool-down page, app.cooldown.viewmodel.CoolDownFragment, on the cooling scene 2). */
class CoolDownPageBrand : ScenePageBrand(2, ::CoolDownFragment) {
    override val type: Int = 6

    override fun defaultTitle(): String = "Cool"
}
