package core.app.main.page.brand.entry

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.model.TypedPayload
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.home.ui.SceneComponent
import app.scenes.home.ui.SceneComponentFactory
import core.kits.common.ui.tabs.brand.PageBrand

/**
 * A home tab whose page is a scene's page. The page reads its scene from the activity's ScenesViewModel, which
 * ScenesActivity sets from its intent; here the tab sets its [scene] there when the page is made and each time
 * the page is shown (the home's scene pages share the one model), from the scenes that the home's
 * SceneComponent registers.
 */
abstract class ScenePageBrand(private val scene: Int, private val page: () -> Fragment) : PageBrand() {

    override fun createPage(): Fragment = page().also { fragment ->
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_RESUME) {
                val activity = fragment.requireActivity()
                ViewModelProvider(activity, SceneComponentFactory()).get(SceneComponent::class.java)
                ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
                    .setScene(TypedPayload(scene, null, null, null, null))
            }
        })
    }
}
