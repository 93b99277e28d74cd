package core.app.main.page.brand.entry

import app.scenes.landing.report.OneKeyCleanFragment

/** Home tab: Clean (page: the one-key clean page, app.scenes.landing.report.OneKeyCleanFragment, on the garbage-clean scene 10). */
class CleanPageBrand : ScenePageBrand(10, ::OneKeyCleanFragment) {
    override val type: Int = 3

    override fun defaultTitle(): String = "Clean"
}
