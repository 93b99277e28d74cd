package core.app.main.page.brand.entry

import app.scenes.model.securitycheck.SecurityCheckFragment

/** Home tab: Security (page: the Wi-Fi security check, app.scenes.model.securitycheck.SecurityCheckFragment, on its scene 11). */
class SecurityPageBrand : ScenePageBrand(11, ::SecurityCheckFragment) {
    override val type: Int = 7

    override fun defaultTitle(): String = "Security"
}
